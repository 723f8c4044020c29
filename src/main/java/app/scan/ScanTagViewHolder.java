package app.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.lazyview.ViewFinder;
import app.tagui.TagListAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A cell of the scanned-tag list: the cell, clicked to bind the tag, and its minor number.
 */
public final class ScanTagViewHolder extends RecyclerView.ViewHolder {
    public final TagListAdapter adapter;
    public final Lazy cellView;
    public final Lazy minorText;

    public ScanTagViewHolder(TagListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        cellView = LazyKt.lazy(new ViewFinder(view, 0));
        minorText = LazyKt.lazy(new ViewFinder(view, 1));
    }
}
