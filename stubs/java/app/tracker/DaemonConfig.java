/* Stand-in for the VPN SDK (served by no registry): a daemon's configuration. */
package app.tracker;

public class DaemonConfig {
}
