package app.tracker;

/** Stand-in for the VPN SDK's transport config (see vp): a transport name. */
public class ip {
    final String name;

    ip(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }
}
