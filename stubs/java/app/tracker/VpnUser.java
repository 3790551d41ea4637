package app.tracker;

/** Stand-in for the VPN SDK's logged-in user (see VpnSdk). */
public class VpnUser {
    public final AuthMethod method;

    VpnUser(AuthMethod method) {
        this.method = method;
    }
}
