package app.tracker;

import java.util.List;

/** Stand-in for the VPN SDK's session config (see vp), built with ao.b. */
public class ao {
    public final String reason;
    public final List<String> fallbacks;
    public final String transport;
    public final String location;

    ao(String reason, List<String> fallbacks, String transport, String location) {
        this.reason = reason;
        this.fallbacks = fallbacks;
        this.transport = transport;
        this.location = location;
    }

    public static class b {
        String reason;
        List<String> fallbacks;
        String transport;
        String location;

        public b u(String reason) {
            this.reason = reason;
            return this;
        }

        public b w(List<String> fallbacks) {
            this.fallbacks = fallbacks;
            return this;
        }

        public b v(String transport) {
            this.transport = transport;
            return this;
        }

        public b x(String location) {
            this.location = location;
            return this;
        }

        public ao q() {
            return new ao(reason, fallbacks, transport, location);
        }
    }
}
