package app.callback;

import android.view.View;

import androidx.recyclerview.widget.AdapterHelperAccess;

/**
 * The layout parameters that RecyclerView keeps for each child; the adapter-update bookkeeping
 * only ever marks their decor insets stale.
 */
public final class RecyclerLayoutParams {
    private RecyclerLayoutParams() {
    }

    /** The child's decor insets are measured again on the next layout. */
    public static void setInsetsDirty(View child) {
        AdapterHelperAccess.setInsetsDirty(child);
    }
}
