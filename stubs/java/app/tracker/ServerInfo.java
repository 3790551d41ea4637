/* Stand-in for the VPN SDK (served by no registry): the connected server's record. */
package app.tracker;

import java.util.List;

public class ServerInfo {
    private List<NodeEntry> nodes;
    private String ip;
    private String country;
    private String city;

    public List<NodeEntry> getNodes() {
        return nodes;
    }

    public String getIp() {
        return ip;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }
}
