package app.voucher;

import app.callback.BaseViewHolder;

import android.view.View;

import app.directory.DirectoryHolder;

/**
 * Row holder for an offer. offerItem is null until assigned.
 */
public final class OfferViewHolder extends BaseViewHolder {
    public DirectoryHolder offerItem;

    public OfferViewHolder(View view) {
        super(view);
    }
}
