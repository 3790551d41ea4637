package app.tracker;

/** Stand-in for the VPN SDK's logged-in user (see vp). */
public class lq {
    public final kc method;

    lq(kc method) {
        this.method = method;
    }
}
