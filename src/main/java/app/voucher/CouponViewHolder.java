/*
 * RecyclerView row holder for a coupon card; the constructor leaves binding null, so whoever
 * creates the holder must set it.
 */
package app.voucher;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import binding.CouponCardBinding;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public CouponCardBinding binding;

    public CouponViewHolder(View view) {
        super(view);
    }
}
