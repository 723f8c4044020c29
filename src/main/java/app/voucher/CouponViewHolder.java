package app.voucher;

import app.callback.BaseViewHolder;

import android.view.View;

import app.coupon.CouponItem;

/**
 * Row holder for a coupon. couponItem is null until assigned.
 */
public final class CouponViewHolder extends BaseViewHolder {
    public CouponItem couponItem;

    public CouponViewHolder(View view) {
        super(view);
    }
}
