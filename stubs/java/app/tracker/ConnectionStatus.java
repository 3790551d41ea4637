/* Stand-in for the VPN SDK (served by no registry): the VPN connection status. */
package app.tracker;

public enum ConnectionStatus {
    CONNECTED
}
