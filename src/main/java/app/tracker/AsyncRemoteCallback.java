/*
 * Wraps a RemoteListener so each onMessage call is handed to the executor, and the delegate
 * receives the message on that executor's thread rather than the caller's.
 */
package app.tracker;

import java.util.concurrent.Executor;

public class AsyncRemoteCallback implements RemoteListener {

    public final RemoteListener delegate;
    public final Executor executor;

    public AsyncRemoteCallback(RemoteListener delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void onMessage(final String message) {
        executor.execute(() -> delegate.onMessage(message));

    }
}
