/*
 * Sends string values to a remote service through a Parcel: writeToParcel writes the array, and
 * CREATOR rebuilds the request from it with the matching read.
 */
package app.gms;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request sent to a remote service: a list of string values, written in order.
 */
public class ParcelableRequest implements Parcelable {
    public final String[] values;

    public ParcelableRequest(String... values) {
        this.values = values;
    }

    protected ParcelableRequest(Parcel in) {
        // Reads the array back in the same order writeToParcel wrote it, so any added field must
        // be written and read at the same position.
        this.values = in.createStringArray();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(values);
    }

    public static final Creator<ParcelableRequest> CREATOR = new Creator<ParcelableRequest>() {
        @Override
        public ParcelableRequest createFromParcel(Parcel in) {
            return new ParcelableRequest(in);
        }

        @Override
        public ParcelableRequest[] newArray(int size) {
            return new ParcelableRequest[size];
        }
    };
}
