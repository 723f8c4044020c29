package app.tagui;

import app.callback.BaseViewHolder;

import app.lazy.LazyValue;

import app.lazyview.ViewFinder;

import android.view.View;

public final class TagViewHolder extends BaseViewHolder {

    public final LazyValue minorText;
    public final LazyValue signalIcon;

    public final TagListAdapter adapter;
    public final LazyValue cellView;

    public TagViewHolder(final TagListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The ViewFinder argument picks the view for each field; 3, 4 and 2 must stay paired with
        // these fields.
        cellView = new LazyValue(new ViewFinder(view, 3));
        minorText = new LazyValue(new ViewFinder(view, 4));
        signalIcon = new LazyValue(new ViewFinder(view, 2));
    }
}
