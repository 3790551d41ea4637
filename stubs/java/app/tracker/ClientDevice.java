/* Stand-in for the VPN SDK (served by no registry): a device of the client record. */
package app.tracker;

public class ClientDevice {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
