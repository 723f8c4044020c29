/*
 * RecyclerView row holder for a food entry; the constructor leaves foodItem null, so the creator
 * must set it.
 */
package app.voucher;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.views.SortDialogViews;

public final class FoodViewHolder extends RecyclerView.ViewHolder {
    public SortDialogViews foodItem;

    public FoodViewHolder(View view) {
        super(view);
    }
}
