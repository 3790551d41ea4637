package app.tracker;

import java.util.List;

/** Stand-in for the VPN SDK's session config (see VpnSdk), built with SessionConfig.Builder. */
public class SessionConfig {
    public final String reason;
    public final List<String> fallbacks;
    public final String transport;
    public final String location;

    SessionConfig(String reason, List<String> fallbacks, String transport, String location) {
        this.reason = reason;
        this.fallbacks = fallbacks;
        this.transport = transport;
        this.location = location;
    }

    public static class Builder {
        String reason;
        List<String> fallbacks;
        String transport;
        String location;

        public Builder withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder withTransportFallback(List<String> fallbacks) {
            this.fallbacks = fallbacks;
            return this;
        }

        public Builder withTransport(String transport) {
            this.transport = transport;
            return this;
        }

        public Builder withVirtualLocation(String location) {
            this.location = location;
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(reason, fallbacks, transport, location);
        }
    }
}
