/* Stand-in for the VPN SDK (served by no registry): the start_vpn report. */
package app.tracker;

public class StartVpnRequest {
    PingMeta meta;
    int percent, code;
    String clientIp, host, node, notes, reason, details, comment, serverIp, error, errorName;

    public static class Builder {
        private final StartVpnRequest r = new StartVpnRequest();

        public Builder meta(PingMeta v) { r.meta = v; return this; }
        public Builder percent(int v) { r.percent = v; return this; }
        public Builder clientIp(String v) { r.clientIp = v; return this; }
        public Builder host(String v) { r.host = v; return this; }
        public Builder node(String v) { r.node = v; return this; }
        public Builder notes(String v) { r.notes = v; return this; }
        public Builder reason(String v) { r.reason = v; return this; }
        public Builder details(String v) { r.details = v; return this; }
        public Builder comment(String v) { r.comment = v; return this; }
        public Builder serverIp(String v) { r.serverIp = v; return this; }
        public Builder error(String v) { r.error = v; return this; }
        public Builder code(int v) { r.code = v; return this; }
        public Builder errorName(String v) { r.errorName = v; return this; }

        public StartVpnRequest build() {
            return r;
        }
    }
}
