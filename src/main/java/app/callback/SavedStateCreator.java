package app.callback;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import app.state.SavedState;

/**
 * Rebuilds a list's {@link SavedState} from a parcel, reading the fields in the order
 * {@link SavedState#writeToParcel} writes them. Kind 3 is the list state of the scrolling lists.
 */
public final class SavedStateCreator implements Parcelable.Creator<SavedState> {

    public final int kind;

    public SavedStateCreator (int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel (Parcel in) {
        SavedState state = new SavedState();
        state.superState = in.readParcelable(SavedState.class.getClassLoader());
        state.firstPosition = in.readInt();
        state.lastPosition = in.readInt();
        state.offset = in.readInt();
        state.itemCount = in.readInt();
        state.spanCount = in.readInt();
        // A count of 0 leaves itemIndexes null, as a null map is written as 0.
        int count = in.readInt();
        if (count > 0) {
            state.itemIndexes = new SparseIntArray(count);
            for (int i = 0; i < count; i++) {
                int key = in.readInt();
                state.itemIndexes.put(key, in.readInt());
            }
        }
        return state;
    }

    @Override
    public SavedState[] newArray (int size) {
        return new SavedState[size];
    }
}
