package com.ixvovo.globalmall.insider;

import app.callback.BaseViewHolder;

import android.view.View;

import views.SortDialogViews;

/**
 * itemState is never set in this class and stays null until assigned.
 */
public final class InsiderMessageViewHolder extends BaseViewHolder {
    public SortDialogViews itemState;

    public InsiderMessageViewHolder(final View view) {
        super(view);
    }
}
