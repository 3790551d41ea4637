/* Stand-in for the VPN SDK (served by no registry): the SDK's stored settings. */
package app.tracker;

public interface ConfigStore {
    String get(String key);

    String getForTransport(Transport transport);
}
