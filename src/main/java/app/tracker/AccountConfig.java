package app.tracker;

import g.e.f.y.c;

public class AccountConfig {

    /**
     * The keys in these annotations are the serialized names; renaming a field is safe, changing a
     * key breaks stored or exchanged data.
     */
    @c("config")
    public String config;
    @c("username")
    public String username;
    @c("password")
    public String password;
    @c("authFile")
    public String authFile;
    @c("apiVersion")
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
