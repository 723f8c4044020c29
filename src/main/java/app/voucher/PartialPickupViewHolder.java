/*
 * View holder whose binding field is assigned after construction; the constructor only passes the
 * root view.
 */
package app.voucher;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import binding.CouponCardBinding;

public final class PartialPickupViewHolder extends RecyclerView.ViewHolder {
    public CouponCardBinding binding;

    public PartialPickupViewHolder(View view) {
        super(view);
    }
}
