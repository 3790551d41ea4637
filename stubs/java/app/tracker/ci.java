package app.tracker;

/** Stand-in for the VPN SDK's Hydra transport config (see vp). */
public class ci {
    public static ip a() {
        return new ip("hydra");
    }
}
