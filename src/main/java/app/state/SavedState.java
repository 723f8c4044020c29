/*
 * Holds a `Parcelable` snapshot of a layout's state: the parent `superState`, first and last
 * positions, offset, item and span counts, and a sparse map of item indexes. `writeToParcel` fixes
 * the order in which these values are written, and `CREATOR` supplies instances when reading.
 */
package app.state;

import app.callback.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

public class SavedState implements Parcelable {

    /**
     * Shared default instance: `lastPosition` is `NO_POSITION` (-1) and the other ints stay 0.
     */
    public final static SavedState DEFAULT = new SavedState() {{
        lastPosition = SavedState.NO_POSITION;
        superState = null;
    }};

    public final static Parcelable.Creator<SavedState> CREATOR =
            new SavedStateCreator(3);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
        out.writeInt(firstPosition);
        out.writeInt(lastPosition);
        out.writeInt(offset);
        out.writeInt(itemCount);
        out.writeInt(spanCount);

        // A null map is written as count 0, just like an empty one; each entry then follows as a
        // key and a value.
        int count = (itemIndexes == null) ? 0 : itemIndexes.size();
        out.writeInt(count);

        if (count > 0) {
            for (int i = 0; i < count; i++) {
                out.writeInt(itemIndexes.keyAt(i));
                out.writeInt(itemIndexes.valueAt(i));
            }
        }
    }

    protected static final int NO_POSITION = -1;
    public Parcelable superState;
    public int firstPosition;
    public int lastPosition;
    public int offset;
    public int itemCount;
    public int spanCount;
    public SparseIntArray itemIndexes;
}
