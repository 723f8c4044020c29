/*
 * RecyclerView row holder for an offer; the constructor leaves binding null, so the creator must
 * set it.
 */
package app.voucher;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import offer.DirectoryHolder;

public final class OfferViewHolder extends RecyclerView.ViewHolder {
    public DirectoryHolder binding;

    public OfferViewHolder(View view) {
        super(view);
    }
}
