/*
 * Gson fills the name, code and flag strings; with no getters, callers read the public fields
 * directly.
 */
package app.recharge.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("flag")
    @Expose
    public String flag;

}
