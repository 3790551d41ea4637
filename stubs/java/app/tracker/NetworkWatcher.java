/* Stand-in for the VPN SDK (served by no registry): watches the network. */
package app.tracker;

public interface NetworkWatcher {
}
