/* Stand-in for the VPN SDK (served by no registry): supplies the VPN profile. */
package app.tracker;

public interface ProfileSource {
}
