package app.tracker;

/** Stand-in for the VPN SDK's login method (see VpnSdk): anonymous only. */
public class AuthMethod {
    public static AuthMethod anonymous() {
        return new AuthMethod();
    }
}
