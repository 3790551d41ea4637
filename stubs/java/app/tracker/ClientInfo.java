/* Stand-in for the VPN SDK (served by no registry): the backend's client record. */
package app.tracker;

import java.util.List;

public class ClientInfo {
    private String userId;
    private String clientIp;
    private List<ClientDevice> devices;

    public String getUserId() {
        return userId;
    }

    public String getClientIp() {
        return clientIp;
    }

    public List<ClientDevice> getDevices() {
        return devices;
    }
}
