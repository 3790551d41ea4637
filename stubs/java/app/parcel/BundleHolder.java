/* Stand-in for the messaging library's parcelable message (served by no registry): holds its Bundle. */
package app.parcel;

import android.os.Bundle;

public class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
