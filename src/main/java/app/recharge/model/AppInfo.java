/*
 * Holds one app entry that Gson fills from the JSON keys id, appname, appicon and appurl; the
 * getters return the stored strings, and id has no getter.
 */
package app.recharge.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppInfo {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("appname")
    @Expose
    public String appname;
    @SerializedName("appicon")
    @Expose
    public String appicon;
    @SerializedName("appurl")
    @Expose
    public String appurl;

    public String getAppicon() {
        return appicon;
    }

    public String getAppname() {
        return appname;
    }

    public String getAppurl() {
        return appurl;
    }
}
