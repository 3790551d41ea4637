/*
 * Carries one connection mode copied from a ConfigBuilder at construction; Gson writes and reads
 * it under the JSON key "mode".
 */
package app.tracker;

import com.google.gson.annotations.SerializedName;

public class ConnectionConfig {

    public enum Mode {
        UI,
        BINDER,
        BACKGROUND
    }

    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }

    @SerializedName("mode")
    public final Mode mode;

    public ConnectionConfig(ConfigBuilder builder) {
        mode = builder.mode;
    }

    public Mode getMode() {
        return mode;
    }

}
