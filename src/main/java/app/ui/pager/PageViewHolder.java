/*
 * A RecyclerView holder that only wraps its item view; PAGE_TYPE is zero.
 */
package app.ui.pager;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public static final int PAGE_TYPE = 0;

    public PageViewHolder(View itemView) {
        super(itemView);
    }
}
