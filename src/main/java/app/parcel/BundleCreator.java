/*
 * Builds a BundleHolder from a safe-parcel object by walking its field headers up to the end
 * offset returned by validateObjectHeader. Without field 2 the bundle stays null, and if field 2
 * appears twice the last copy wins. ensureAtEnd then checks that reading stopped exactly at that
 * end.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field 2 holds the bundle; every other field is skipped.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleHolder(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleHolder[size];
    }
}
