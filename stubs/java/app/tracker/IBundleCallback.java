/* Stand-in for the VPN SDK (served by no registry): the AIDL callback that receives a Bundle. */
package app.tracker;

import android.os.Binder;
import android.os.Bundle;

public interface IBundleCallback {
    void onResult(Bundle result);

    abstract class Stub extends Binder implements IBundleCallback {
    }
}
