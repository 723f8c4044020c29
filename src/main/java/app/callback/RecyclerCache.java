package app.callback;

import androidx.recyclerview.widget.AdapterHelperAccess;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The first-level view cache of one RecyclerView's recycler: its detached holders, still bound,
 * which the adapter-update bookkeeping shifts or drops together with the attached ones.
 */
public final class RecyclerCache {
    public final RecyclerView recyclerView;
    /** The recycler's own list, so changes to it are seen by the RecyclerView. */
    public final ArrayList cachedViews;

    private RecyclerCache(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.cachedViews = AdapterHelperAccess.cachedViews(recyclerView);
    }

    public static RecyclerCache of(RecyclerView recyclerView) {
        return new RecyclerCache(recyclerView);
    }

    /** Moves the cached holder at index to the recycled pool and drops it from the cache. */
    public void recycleCachedViewAt(int index) {
        AdapterHelperAccess.recycleCachedViewAt(recyclerView, index);
    }
}
