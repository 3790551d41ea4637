/* Stand-in for the VPN SDK (served by no registry): the VPN client (a device: it connects at once, on its executor). */
package app.tracker;

import android.os.Bundle;

import bolts.CancellationToken;
import bolts.Task;

import java.util.concurrent.ScheduledExecutorService;

public class VpnClient {
    public interface ClientListener {
    }

    private final ScheduledExecutorService executor;

    public VpnClient(ProfileSource profileSource, ClientListener listener, ConnectOptions options, TelemetryHub telemetry,
                     ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public Task<ConnectResult> connect(ConnectRequest request, String path, Bundle params, Exception error) {
        return error != null ? Task.forError(error) : Task.call(() -> new ConnectResult(request), executor);
    }

    public Task<ConnectRequest> createRequest(String reason, Bundle params, CancellationToken token, Bundle extras,
                                              Exception error) {
        return token.isCancellationRequested() ? Task.cancelled() : Task.forResult(new ConnectRequest(reason, params, extras));
    }
}
