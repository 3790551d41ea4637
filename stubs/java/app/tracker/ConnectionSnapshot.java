/* Stand-in for the VPN SDK (served by no registry): the state of the current connection. */
package app.tracker;

public class ConnectionSnapshot {
    private ServerInfo serverInfo;
    private ClientInfo clientInfo;
    private ConnectionInfo connectionInfo;
    private PingMeta meta;

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public ConnectionInfo getConnectionInfo() {
        return connectionInfo;
    }

    public PingMeta getMeta() {
        return meta;
    }
}
