/*
 * Recycler view holder that keeps a row's StoreMemberCardViews in item. The constructor leaves
 * item null, so it must be assigned before use.
 */
package app.click;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import databinding.StoreMemberCardViews;

public final class StoreItemHolder extends RecyclerView.ViewHolder {
    public StoreMemberCardViews item;

    public StoreItemHolder(View view) {
        super(view);
    }
}
