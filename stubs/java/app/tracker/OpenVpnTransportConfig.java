package app.tracker;

/** Stand-in for the VPN SDK's OpenVPN transport configs (see VpnSdk): TCP and UDP. */
public class OpenVpnTransportConfig {
    public static TransportConfig tcp() {
        return new TransportConfig("openvpn_tcp");
    }

    public static TransportConfig udp() {
        return new TransportConfig("openvpn_udp");
    }
}
