package app.tracker;

/**
 * Stand-in for the VPN SDK's VPN (see VpnSdk): a session starts for a logged-in user on a registered
 * transport and a virtual location; it only records the session.
 */
public class Vpn {
    final VpnSdk sdk;
    SessionConfig session;

    Vpn(VpnSdk sdk) {
        this.sdk = sdk;
    }

    public void start(SessionConfig config, CompletableCallback callback) {
        VpnSdk.post(() -> {
            if (sdk.user == null) {
                callback.error(new VpnException("not logged in"));
            } else if (!VpnSdk.transports.contains(config.transport)) {
                callback.error(new VpnException("unknown transport " + config.transport));
            } else if (config.location == null || config.location.isEmpty()) {
                callback.error(new VpnException("no virtual location"));
            } else {
                session = config;
                callback.complete();
            }
        });
    }

    /** The virtual location of the running session, or null when there is none. */
    public String getVirtualLocation() {
        return session == null ? null : session.location;
    }
}
