package app.tracker;

/** Stand-in for the VPN SDK's client info (see vp): its two settings, built with md.b. */
public class md {
    public final boolean gzip;
    public final int cacheTimeout;

    md(boolean gzip, int cacheTimeout) {
        this.gzip = gzip;
        this.cacheTimeout = cacheTimeout;
    }

    public static b d() {
        return new b();
    }

    public static class b {
        boolean gzip;
        int cacheTimeout;

        public b c(boolean gzip) {
            this.gzip = gzip;
            return this;
        }

        public b e(int cacheTimeout) {
            this.cacheTimeout = cacheTimeout;
            return this;
        }

        public md d() {
            return new md(gzip, cacheTimeout);
        }
    }
}
