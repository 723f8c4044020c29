package app.callback;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The animation infos kept for one view holder during a layout pass: {@link #flags} says which
 * of them are set (4 pre-layout, 8 post-layout). Records are pooled.
 */
public final class InfoRecord {

    public static final Pools.SimplePool<InfoRecord> pool = new Pools.SimplePool<>(20);

    public int flags;
    public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
    public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

    private InfoRecord () {
    }

    /** A pooled record, or a new one when the pool is empty. */
    public static InfoRecord obtain () {
        InfoRecord record = pool.acquire();
        return record == null ? new InfoRecord() : record;
    }
}
