package app.tracker;

/** Stand-in for the VPN SDK's SDK config (see vp), built with zp.b; it holds no settings. */
public class zp {

    public static b b() {
        return new b();
    }

    public static class b {
        public zp a() {
            return new zp();
        }
    }
}
