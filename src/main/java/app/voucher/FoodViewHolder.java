package app.voucher;

import app.callback.BaseViewHolder;

import android.view.View;

import app.sort.SortDialogViews;

/**
 * Row holder for a food entry. foodItem is null until assigned.
 */
public final class FoodViewHolder extends BaseViewHolder {
    public SortDialogViews foodItem;

    public FoodViewHolder(View view) {
        super(view);
    }
}
