package app.click;

import app.callback.BaseViewHolder;

import android.view.View;

import cards.MemberCardViews;

/**
 * Row holder; item stays null until a caller assigns it.
 */
public final class StoreItemHolder extends BaseViewHolder {
    public MemberCardViews item;

    public StoreItemHolder(View view) {
        super(view);
    }
}
