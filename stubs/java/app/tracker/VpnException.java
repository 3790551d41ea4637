/* Stand-in for the VPN SDK (served by no registry): the SDK's VPN error. */
package app.tracker;

import android.os.Bundle;

public class VpnException extends Exception {
    public VpnException(String name) {
        super(name);
    }

    public String toTrackerName() {
        return getMessage();
    }

    public static Exception handleTrackingException(Exception error, Bundle extras) {
        if (error != null) {
            extras.putString("error", error instanceof VpnException ? ((VpnException) error).toTrackerName() : error.toString());
        }
        return error;
    }
}
