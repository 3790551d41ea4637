package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import g.e.b.a.d.p.x.b;

public final class BundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.y(parcel);
        Bundle bundle = null;
        // Loops until the read position reaches end; if field 2 never appears, the holder is built
        // with a null bundle.
        while (parcel.dataPosition() < end) {
            int header = b.r(parcel);
            // Field 2 holds the bundle; every other field is skipped.
            if (b.l(header) != 2) {
                b.x(parcel, header);
            } else {
                bundle = b.a(parcel, header);
            }
        }
        b.k(parcel, end);
        return new BundleHolder(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleHolder[size];
    }
}
