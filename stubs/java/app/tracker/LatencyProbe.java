/* Stand-in for the VPN SDK (served by no registry): measures the latency to a node. */
package app.tracker;

public interface LatencyProbe {
    long measure(String node);
}
