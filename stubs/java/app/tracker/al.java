package app.tracker;

/** Stand-in for the VPN SDK's OpenVPN transport configs (see vp): TCP and UDP. */
public class al {
    public static ip a() {
        return new ip("openvpn_tcp");
    }

    public static ip b() {
        return new ip("openvpn_udp");
    }
}
