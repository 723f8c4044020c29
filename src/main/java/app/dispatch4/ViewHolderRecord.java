package app.dispatch4;

import android.view.View;

import androidx.recyclerview.widget.AdapterHelperAccess;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One RecyclerView holder as DispatchingHandler's position bookkeeping sees it: its adapter
 * position and item view, and the flag and offset operations it applies. Every change goes to the
 * holder itself; position follows it.
 */
public final class ViewHolderRecord {
    public final RecyclerView.ViewHolder holder;
    public final View itemView;
    public int position;

    private ViewHolderRecord(RecyclerView.ViewHolder holder) {
        this.holder = holder;
        this.itemView = holder.itemView;
        this.position = AdapterHelperAccess.position(holder);
    }

    /** Null for a null holder, so that callers keep their null checks. */
    public static ViewHolderRecord of(RecyclerView.ViewHolder holder) {
        return holder == null ? null : new ViewHolderRecord(holder);
    }

    /** The record of a RecyclerView child's holder, or null when the view has none. */
    public static ViewHolderRecord of(View child) {
        return of(AdapterHelperAccess.holderOf(child));
    }

    public boolean shouldIgnore() {
        return AdapterHelperAccess.shouldIgnore(holder);
    }

    public boolean isInvalid() {
        return AdapterHelperAccess.isInvalid(holder);
    }

    public void addFlags(int flags) {
        AdapterHelperAccess.addFlags(holder, flags);
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
        AdapterHelperAccess.offsetPosition(holder, offset, applyToPreLayout);
        this.position = AdapterHelperAccess.position(holder);
    }

    @Override
    public String toString() {
        return holder.toString();
    }
}
