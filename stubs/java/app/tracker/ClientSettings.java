package app.tracker;

/** Stand-in for the VPN SDK's client info (see VpnSdk): its two settings, built with ClientSettings.Builder. */
public class ClientSettings {
    public final boolean gzip;
    public final int cacheTimeout;

    ClientSettings(boolean gzip, int cacheTimeout) {
        this.gzip = gzip;
        this.cacheTimeout = cacheTimeout;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        boolean gzip;
        int cacheTimeout;

        public Builder gzip(boolean gzip) {
            this.gzip = gzip;
            return this;
        }

        public Builder cacheTimeout(int cacheTimeout) {
            this.cacheTimeout = cacheTimeout;
            return this;
        }

        public ClientSettings build() {
            return new ClientSettings(gzip, cacheTimeout);
        }
    }
}
