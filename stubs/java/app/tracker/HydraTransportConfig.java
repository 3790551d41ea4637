package app.tracker;

/** Stand-in for the VPN SDK's Hydra transport config (see VpnSdk). */
public class HydraTransportConfig {
    public static TransportConfig create() {
        return new TransportConfig("hydra");
    }
}
