/* Stand-in for the VPN SDK (served by no registry): the VPN state. */
package app.tracker;

public class VpnState {
}
