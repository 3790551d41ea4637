/* Stand-in for the VPN SDK (served by no registry): the connect options. */
package app.tracker;

public interface ConnectOptions {
}
