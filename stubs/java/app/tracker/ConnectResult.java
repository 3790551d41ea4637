/* Stand-in for the VPN SDK (served by no registry): the result of a connect. */
package app.tracker;

public class ConnectResult {
    public final ConnectRequest request;

    public ConnectResult(ConnectRequest request) {
        this.request = request;
    }
}
