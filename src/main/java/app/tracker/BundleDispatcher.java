/*
 * Routes each ServiceMessage's id and bundle to one replaceable listener held on a shared
 * instance; until setListener is called, the default listener ignores every message.
 */
package app.tracker;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class BundleDispatcher {

    public static final BundleDispatcher instance = new BundleDispatcher();

    public Listener listener = (messageId, bundle) -> {
    };

    public interface Listener {
        void onMessage(String messageId, Bundle bundle);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void dispatch(ServiceMessage message) {
        Listener listener = this.listener;
        String messageId = message.getMessageId();
        // A null message id throws NullPointerException here, so the listener never sees one.
        Preconditions.checkNotNull(messageId);
        listener.onMessage(messageId, message.getBundle());
    }

}
