/* Stand-in for the VPN SDK (served by no registry): the listener of messages from the VPN process. */
package app.tracker;

public interface RemoteListener {
    void onMessage(String message);
}
