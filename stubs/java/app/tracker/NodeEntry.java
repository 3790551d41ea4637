/* Stand-in for the VPN SDK (served by no registry): a server node. */
package app.tracker;

public class NodeEntry {
    private String name;

    public String getName() {
        return name;
    }
}
