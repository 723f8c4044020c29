package app.ui.pager;

import app.callback.BaseViewHolder;

import android.view.View;

/**
 * LifecycleBinder casts itemView to FrameLayout, so holders must wrap a FrameLayout.
 */
public final class PageViewHolder extends BaseViewHolder {
    public static final int PAGE_TYPE = 0;

    public PageViewHolder(View itemView) {
        super(itemView);
    }
}
