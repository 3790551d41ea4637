/*
 * Executor that forwards each command to another executor held in a public, non-final field, so
 * the target can be replaced after construction.
 */
package app.tracker;

import java.util.concurrent.Executor;

public class DelegatingExecutor implements Executor {
    public Executor delegate;

    public DelegatingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
