/*
 * Holds one account's settings as five string fields that Gson maps by the names in their
 * SerializedName annotations; the constructor sets all five and each getter returns its field
 * unchanged.
 */
package app.tracker;

import com.google.gson.annotations.SerializedName;

public class AccountConfig {

    /**
     * The fields are public and not final, so Gson or any caller can overwrite what the getters
     * later return.
     */
    @SerializedName("config")
    public String config;
    @SerializedName("username")
    public String username;
    @SerializedName("password")
    public String password;
    @SerializedName("authFile")
    public String authFile;
    @SerializedName("apiVersion")
    public String apiVersion;

    public AccountConfig(String config, String username, String password, String authFile, String apiVersion) {
        this.config = config;
        this.username = username;
        this.password = password;
        this.authFile = authFile;
        this.apiVersion = apiVersion;
    }

    public String getConfig() {
        return config;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getAuthFile() {
        return authFile;
    }

    public String getApiVersion() {
        return apiVersion;
    }
}
