package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tagui.TagListAdapter;

import home.TagClickListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag list of the tag SDK home screen. Cells are made and bound by the tag list adapter of the
 * same branch; this adapter holds the list the screen hands it.
 */
public final class TagAdapter extends RecyclerView.Adapter {
    public final TagListAdapter delegate;
    /** The cells' click subscriptions, cleared when the screen is destroyed. */
    public final CompositeDisposable disposables;
    public List items;
    public TagClickListener listener;

    public TagAdapter(int branch, ArrayList items) {
        this.delegate = new TagListAdapter(items, branch);
        this.disposables = this.delegate.disposables;
        this.items = items;
    }

    /** Shows the current items. */
    public final void notifyItems() {
        this.delegate.immutableTags = this.items;
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cells send their clicks to the screen's listener.
        this.delegate.adapter = this.listener;
        return this.delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.delegate.onBindViewHolder(holder, position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.delegate.getItemViewType(position);
    }
}
