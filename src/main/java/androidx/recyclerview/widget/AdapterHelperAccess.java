package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own accessor, not a part of the library: it lets the copy of RecyclerView's
 * adapter-helper callback that was merged into app.dispatch4.DispatchingHandler reach the
 * package-private bookkeeping of the served RecyclerView (holder positions and flags, the
 * recycler's cached views, the child helper's hidden views and the layout state flags). Each
 * member only reads or writes the library's own field or calls its own method.
 */
public final class AdapterHelperAccess {

    private AdapterHelperAccess() {
    }

    /** RecyclerView's debug switch; when set, the position bookkeeping logs what it shifts. */
    public static boolean debug() {
        return RecyclerView.DEBUG;
    }

    /** The holder of a child view of a RecyclerView, or null for a view that has none. */
    public static RecyclerView.ViewHolder holderOf(View child) {
        return RecyclerView.getChildViewHolderInt(child);
    }

    public static int position(RecyclerView.ViewHolder holder) {
        return holder.mPosition;
    }

    public static boolean shouldIgnore(RecyclerView.ViewHolder holder) {
        return holder.shouldIgnore();
    }

    public static boolean isInvalid(RecyclerView.ViewHolder holder) {
        return holder.isInvalid();
    }

    public static void addFlags(RecyclerView.ViewHolder holder, int flags) {
        holder.addFlags(flags);
    }

    public static void offsetPosition(RecyclerView.ViewHolder holder, int offset, boolean applyToPreLayout) {
        holder.offsetPosition(offset, applyToPreLayout);
    }

    /** Marks the decor insets of child as stale, so that the next layout measures them again. */
    public static void setInsetsDirty(View child) {
        ((RecyclerView.LayoutParams) child.getLayoutParams()).mInsetsDirty = true;
    }

    /** The recycler's first-level cache of detached holders (the live list, not a copy). */
    public static ArrayList<RecyclerView.ViewHolder> cachedViews(RecyclerView recyclerView) {
        return recyclerView.mRecycler.mCachedViews;
    }

    public static void recycleCachedViewAt(RecyclerView recyclerView, int index) {
        recyclerView.mRecycler.recycleCachedViewAt(index);
    }

    /** The children that are laid out but hidden from the layout manager (the live list). */
    public static List<View> hiddenViews(RecyclerView recyclerView) {
        return recyclerView.mChildHelper.mHiddenViews;
    }

    public static void setStructureChanged(RecyclerView recyclerView) {
        recyclerView.mState.mStructureChanged = true;
    }

    /** Set after items changed in place (RecyclerView's mItemsChanged). */
    public static void setItemsChanged(RecyclerView recyclerView) {
        recyclerView.mItemsChanged = true;
    }

    /** Set after items were inserted, removed or moved (RecyclerView's mItemsAddedOrRemoved). */
    public static void setItemsAddedOrRemoved(RecyclerView recyclerView) {
        recyclerView.mItemsAddedOrRemoved = true;
    }
}
