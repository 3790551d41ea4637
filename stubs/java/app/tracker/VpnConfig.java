/* Stand-in for the VPN SDK (served by no registry): the VPN settings. */
package app.tracker;

import android.os.Bundle;

public interface VpnConfig {
    Bundle getConnectionParams();

    Bundle getSessionParams();
}
