package app.tracker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the selection through a Parcel using Java serialization, so VpnException must stay
 * Serializable.
 */
public class SelectionParcel implements Parcelable {
    public final VpnException selection;

    public SelectionParcel(Parcel in) {
        selection = (VpnException) in.readSerializable();
    }

    public SelectionParcel(VpnException selection) {
        this.selection = selection;

    }

    public VpnException getSelection() {
        return selection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must write exactly what the Parcel constructor reads back, in the same order.
        dest.writeSerializable(selection);
    }

    public static final Creator<SelectionParcel> CREATOR = new Creator<SelectionParcel>() {
        @Override
        public SelectionParcel createFromParcel(Parcel in) {
            return new SelectionParcel(in);
        }

        @Override
        public SelectionParcel[] newArray(int size) {
            return new SelectionParcel[size];
        }
    };
}
