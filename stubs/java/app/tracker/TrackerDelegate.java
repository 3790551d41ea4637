/* Stand-in for the VPN SDK (served by no registry): the app's tracking delegate. */
package app.tracker;

import android.os.Bundle;

public interface TrackerDelegate {
    void track(String action, Bundle data);
}
