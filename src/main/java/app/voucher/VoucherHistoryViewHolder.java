/*
 * Holds one voucher history row view for a RecyclerView; its coupon item is assigned after
 * construction, not by the constructor.
 */
package app.voucher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import binding.CouponItem;

public final class VoucherHistoryViewHolder extends RecyclerView.ViewHolder {
    public CouponItem couponItem;

    public VoucherHistoryViewHolder(View view) {
        super(view);
    }
}
