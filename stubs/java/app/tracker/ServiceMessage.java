/* Stand-in for the VPN SDK (served by no registry): a message from the VPN service. */
package app.tracker;

import android.os.Bundle;

public class ServiceMessage {
    private final String messageId;
    private final Bundle bundle;

    public ServiceMessage(String messageId, Bundle bundle) {
        this.messageId = messageId;
        this.bundle = bundle;
    }

    public String getMessageId() {
        return messageId;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
