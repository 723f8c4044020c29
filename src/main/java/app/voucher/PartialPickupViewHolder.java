package app.voucher;

import app.callback.BaseViewHolder;

import android.view.View;

import app.member.views.PartialPickupViews;

/**
 * The binding field stays null until it is assigned after construction.
 */
public final class PartialPickupViewHolder extends BaseViewHolder {
    public PartialPickupViews binding;

    public PartialPickupViewHolder(View view) {
        super(view);
    }
}
