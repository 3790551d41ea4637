/*
 * Turns callback-based RemoteApi calls into Bolts Tasks. Each method except fetchVpnState creates
 * a ResultCollector or VoidResultCollector, passes it to the matching api call, and returns the
 * collector's task, which finishes when the api reports back through it. The Void variants report
 * only whether the call succeeded.
 */
package app.tracker;

import android.os.Bundle;

import bolts.Task;

public class RemoteCalls {

    public final RemoteApi api;

    public RemoteCalls(RemoteApi api) {
        this.api = api;
    }

    public Task<ServerInfo> fetchServerInfo() {
        ResultCollector<ServerInfo> resultCollector = new ResultCollector<>();
        api.loadServerInfo(resultCollector);
        return resultCollector.getTask();
    }

    public Task<Session> fetchSession() {
        ResultCollector<Session> resultCollector = new ResultCollector<>();
        api.loadSession(resultCollector);
        return resultCollector.getTask();
    }

    public Task<ConnectionStatus> fetchConnectionStatus() {
        ResultCollector<ConnectionStatus> resultCollector = new ResultCollector<>();
        api.loadConnectionStatus(resultCollector);
        return resultCollector.getTask();
    }

    /**
     * Unlike the other calls, no collector is used: loadVpnState runs as the task's callable, so
     * the task's result is its return value and an exception it throws becomes the task's error.
     */
    public Task<VpnState> fetchVpnState() {
        return Task.call(api::loadVpnState);
    }

    public Task<Void> sendEvent(String eventId, String type, EventType eventType, Bundle data) {
        VoidResultCollector voidResultCollector = new VoidResultCollector();
        api.sendEvent(eventId, type, eventType, data, voidResultCollector);
        return voidResultCollector.getTask();
    }

    public Task<Void> unregister(String token) {
        VoidResultCollector voidResultCollector = new VoidResultCollector();
        api.unregister(token, voidResultCollector);
        return voidResultCollector.getTask();
    }

    public Task<Void> sendCommand(String type, String name, Bundle data) {
        VoidResultCollector voidResultCollector = new VoidResultCollector();
        api.sendCommand(type, name, data, voidResultCollector);
        return voidResultCollector.getTask();
    }
}
