package app.tracker;

/** Stand-in for the VPN SDK's login method (see vp): anonymous only. */
public class kc {
    public static kc a() {
        return new kc();
    }
}
