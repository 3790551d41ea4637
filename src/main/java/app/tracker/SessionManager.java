/*
 * Owns a VpnClient and a cancellation source, and drives connection and session setup as Bolts
 * tasks. createClient must run before startSession, and before connect with a non-null request,
 * because both check vpnClient for null. startSession cancels the previous session's token and
 * then builds a request. It takes extras from the given session, or, when there is none, from a
 * new Bundle that error tracking fills first. close and resetTracker both cancel the current
 * source; only startSession replaces it.
 */
package app.tracker;

import android.os.Bundle;

import bolts.CancellationToken;
import bolts.CancellationTokenSource;
import bolts.Task;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

public class SessionManager {

    public CancellationTokenSource cancellationSource = new CancellationTokenSource();

    public final VpnConfig config;
    public final ErrorReporter reporter;
    public final TelemetryHub telemetry;

    public VpnClient vpnClient;
    public ScheduledExecutorService executor;

    public SessionManager(VpnConfig config,
                          ScheduledExecutorService executor,
                          ErrorReporter reporter,
                          TelemetryHub telemetry) {
        this.config = config;
        this.executor = executor;
        this.reporter = reporter;
        this.telemetry = telemetry;
    }

    public void close() {
        cancellationSource.cancel();
    }

    public void createClient(ProfileSource profileSource,
                             ConnectOptions connectOptions,
                             VpnClient.ClientListener clientListener) {
        this.vpnClient = new VpnClient(profileSource, clientListener, connectOptions, telemetry, executor);
    }

    /**
     * Fails with a RuntimeException when hasNetwork is false. With a network but a null request,
     * it succeeds with a null result. Otherwise it hands the request to the client together with
     * the config's connection parameters.
     */
    public Task<ConnectResult> connect(boolean hasNetwork,
                                       ConnectRequest request,
                                       String path,
                                       Exception exception) {
        if (hasNetwork) {
            if (request != null) {
                Preconditions.checkNotNull(vpnClient);
                return vpnClient.connect(request, path, config.getConnectionParams(), exception);
            }
            return Task.forResult(null);
        } else {
            return Task.forError(new RuntimeException());
        }
    }

    public Task<ConnectRequest> startSession(Bundle bundle,
                                             String reason,
                                             Task<Session> sessionTask,
                                             Session session) {
        // Cancel the previous session's work and start with a fresh source.
        cancellationSource.cancel();
        cancellationSource = new CancellationTokenSource();
        Task<Exception> trackerTask;
        Bundle extras;
        // With a session, its extras are reused and the session task's error is passed on
        // unchanged. Without one, trackException writes into a fresh Bundle before the request is
        // built.
        if (session != null) {
            extras = session.extras;
            trackerTask = Task.forResult(sessionTask.getError());
        } else {
            extras = new Bundle();
            trackerTask = trackException(bundle, sessionTask.getError(), extras);
        }

        final CancellationToken token = this.cancellationSource.getToken();

        Preconditions.checkNotNull(vpnClient);

        // Captured in a local so the continuation uses this client even if createClient replaces
        // the field before trackerTask completes.
        final VpnClient client = vpnClient;

        // The token was taken from the new source, so a later startSession or close cancels the
        // token handed to this request.
        return trackerTask.continueWithTask(task ->
                client.createRequest(reason,
                        config.getSessionParams(),
                        token,
                        extras,
                        task.getResult()));
    }

    /**
     * Passes the outcome of SessionErrorTracker.create to VpnException.handleTrackingException, which
     * gets extras to write into.
     */
    public final Task<Exception> trackException(Bundle bundle,
                                                Exception throwable,
                                                Bundle extras) {
        return SessionErrorTracker.create(bundle, throwable).continueWith(
                task -> VpnException.handleTrackingException(task.getResult(),
                        extras));
    }

    /**
     * Same as close, except that any Throwable from cancel is swallowed.
     */
    public void resetTracker() {
        try {
            cancellationSource.cancel();
        } catch (Throwable th) {
        }
    }

}
