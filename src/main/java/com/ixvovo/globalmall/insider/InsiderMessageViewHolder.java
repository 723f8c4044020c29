/*
 * Wraps one RecyclerView row view. Its public itemState starts null, because the constructor only
 * passes the view to the superclass.
 */
package com.ixvovo.globalmall.insider;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import views.SortDialogViews;

public final class InsiderMessageViewHolder extends RecyclerView.ViewHolder {
    public SortDialogViews itemState;

    public InsiderMessageViewHolder(final View view) {
        super(view);
    }
}
