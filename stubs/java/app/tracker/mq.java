package app.tracker;

/**
 * Stand-in for the VPN SDK's VPN (see vp): a session starts for a logged-in user on a registered
 * transport and a virtual location; it only records the session.
 */
public class mq {
    final vp sdk;
    ao session;

    mq(vp sdk) {
        this.sdk = sdk;
    }

    public void a(ao config, wd callback) {
        vp.post(() -> {
            if (sdk.user == null) {
                callback.a(new tq("not logged in"));
            } else if (!vp.transports.contains(config.transport)) {
                callback.a(new tq("unknown transport " + config.transport));
            } else if (config.location == null || config.location.isEmpty()) {
                callback.a(new tq("no virtual location"));
            } else {
                session = config;
                callback.complete();
            }
        });
    }

    /** The virtual location of the running session, or null when there is none. */
    public String c() {
        return session == null ? null : session.location;
    }
}
