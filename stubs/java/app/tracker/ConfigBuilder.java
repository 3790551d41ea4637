/* Stand-in for the VPN SDK (served by no registry): builds a ConnectionConfig. */
package app.tracker;

public class ConfigBuilder {
    public ConnectionConfig.Mode mode;
}
