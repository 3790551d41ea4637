/* Stand-in for the VPN SDK (served by no registry): a VPN session. */
package app.tracker;

import android.os.Bundle;

public class Session {
    public Bundle extras = new Bundle();
}
