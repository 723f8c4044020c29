/*
 * Holds a home tag cell's text, icon and clickable views, each looked up through ViewFinder only
 * on first use, plus the adapter that created it so binding can reach its shared subscriptions.
 */
package app.tagui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.lazyview.ViewFinder;

import android.view.View;

public final class TagViewHolder extends RecyclerView.ViewHolder {

    public final Lazy minorText;
    public final Lazy signalIcon;

    public final TagListAdapter adapter;
    public final Lazy cellView;

    public TagViewHolder(final TagListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        cellView = LazyKt.lazy(new ViewFinder(view, 3));
        minorText = LazyKt.lazy(new ViewFinder(view, 4));
        signalIcon = LazyKt.lazy(new ViewFinder(view, 2));
    }
}
