/* Stand-in for the VPN SDK (served by no registry): a change of the connection status. */
package app.tracker;

public class ConnectionEvent {
    private final ConnectionStatus status;

    public ConnectionEvent(ConnectionStatus status) {
        this.status = status;
    }

    public ConnectionStatus getStatus() {
        return status;
    }
}
