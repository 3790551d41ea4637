package app.tracker;

/** Stand-in for the VPN SDK's SDK config (see VpnSdk), built with SdkConfig.Builder; it holds no settings. */
public class SdkConfig {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public SdkConfig build() {
            return new SdkConfig();
        }
    }
}
