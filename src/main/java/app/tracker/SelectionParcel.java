/*
 * Parcelable wrapper for a single VpnException. writeToParcel and the Parcel constructor write and
 * read it as one Serializable value, and CREATOR lets Android rebuild instances from a Parcel.
 */
package app.tracker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the VPN error through a Parcel using Java serialization, so VpnException must stay
 * Serializable.
 */
public class SelectionParcel implements Parcelable {
    public final VpnException error;

    /**
     * The read must mirror writeToParcel: one serializable value cast back to VpnException, so an
     * error written as null comes back as null.
     */
    public SelectionParcel(Parcel in) {
        error = (VpnException) in.readSerializable();
    }

    public SelectionParcel(VpnException error) {
        this.error = error;

    }

    public VpnException getError() {
        return error;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(error);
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
