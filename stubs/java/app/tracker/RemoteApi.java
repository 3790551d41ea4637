/* Stand-in for the VPN SDK (served by no registry): the callback-style IPC API of the VPN process. */
package app.tracker;

import android.os.Bundle;

public interface RemoteApi {
    void loadServerInfo(ResultCollector<ServerInfo> callback);

    void loadSession(ResultCollector<Session> callback);

    void loadConnectionStatus(ResultCollector<ConnectionStatus> callback);

    VpnState loadVpnState() throws Exception;

    void sendEvent(String eventId, String type, EventType eventType, Bundle data, VoidResultCollector callback);

    void unregister(String token, VoidResultCollector callback);

    void sendCommand(String type, String name, Bundle data, VoidResultCollector callback);
}
