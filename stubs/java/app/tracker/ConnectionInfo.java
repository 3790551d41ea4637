/* Stand-in for the VPN SDK (served by no registry): the addresses of the current connection. */
package app.tracker;

public class ConnectionInfo {
    private String clientHost;
    private String publicIp;

    public String getClientHost() {
        return clientHost;
    }

    public String getPublicIp() {
        return publicIp;
    }
}
