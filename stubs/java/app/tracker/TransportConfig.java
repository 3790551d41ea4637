package app.tracker;

/** Stand-in for the VPN SDK's transport config (see VpnSdk): a transport name. */
public class TransportConfig {
    final String name;

    TransportConfig(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
