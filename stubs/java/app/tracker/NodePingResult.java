/* Stand-in for the VPN SDK (served by no registry): the node_ping report. */
package app.tracker;

import android.os.Bundle;

public class NodePingResult {
    String country, city, clientIp, userId, deviceId, node, action, group, clientInfo;
    long latency;
    boolean noGroup;
    PingMeta meta;

    public Bundle toBundle() {
        Bundle b = new Bundle();
        String[] keys = {"country", "city", "client_ip", "user_id", "device_id", "node", "action", "group", "client_info"};
        String[] values = {country, city, clientIp, userId, deviceId, node, action, group, clientInfo};
        for (int i = 0; i < keys.length; i++) {
            b.putString(keys[i], values[i]);
        }
        b.putLong("latency", latency);
        b.putBoolean("no_group", noGroup);
        return b;
    }

    public static class Builder {
        private final NodePingResult r = new NodePingResult();

        public Builder country(String v) { r.country = v; return this; }
        public Builder city(String v) { r.city = v; return this; }
        public Builder clientIp(String v) { r.clientIp = v; return this; }
        public Builder userId(String v) { r.userId = v; return this; }
        public Builder deviceId(String v) { r.deviceId = v; return this; }
        public Builder node(String v) { r.node = v; return this; }
        public Builder latency(long v) { r.latency = v; return this; }
        public Builder noGroup(boolean v) { r.noGroup = v; return this; }
        public Builder action(String v) { r.action = v; return this; }
        public Builder meta(PingMeta v) { r.meta = v; return this; }
        public Builder group(String v) { r.group = v; return this; }
        public Builder clientInfo(String v) { r.clientInfo = v; return this; }

        public NodePingResult build() {
            return r;
        }
    }
}
