/* Stand-in for the VPN SDK (served by no registry): the SDK's VPN error. */
package app.tracker;

import android.os.Bundle;

public class AdError2 extends Exception {
    public AdError2(String name) {
        super(name);
    }

    public String toTrackerName() {
        return getMessage();
    }

    public static Exception handleTrackingException(Exception error, Bundle extras) {
        if (error != null) {
            extras.putString("error", error instanceof AdError2 ? ((AdError2) error).toTrackerName() : error.toString());
        }
        return error;
    }
}
