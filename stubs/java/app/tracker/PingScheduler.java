/* Stand-in for the VPN SDK (served by no registry): decides which node to ping. */
package app.tracker;

public interface PingScheduler {
    boolean shouldPing(String group, String node);

    void onPinged(String host, String node);
}
