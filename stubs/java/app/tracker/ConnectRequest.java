/* Stand-in for the VPN SDK (served by no registry): a prepared connect request. */
package app.tracker;

import android.os.Bundle;

public class ConnectRequest {
    public final String reason;
    public final Bundle params;
    public final Bundle extras;

    public ConnectRequest(String reason, Bundle params, Bundle extras) {
        this.reason = reason;
        this.params = params;
        this.extras = extras;
    }
}
