/*
 * Holds the point coupon detail page's views. The constructor stores the root and seven text views
 * exactly as passed, with no lookups or null checks, and callers read the public final fields.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the point coupon detail page: a LinearLayout root and its seven text lines.
 */
public final class PointCouponDetailBinding {
    public final LinearLayout root;
    public final TextView counterOk;
    public final TextView couponDate;
    public final TextView merchantName;
    public final TextView giftName;
    public final TextView couponInfo;
    public final TextView couponQty;
    public final TextView giftType;

    /**
     * Argument order matters: all seven text parameters are TextViews, so swapping two still
     * compiles but puts text on the wrong line.
     */
    public PointCouponDetailBinding(LinearLayout root, TextView counterOk, TextView couponDate, TextView merchantName, TextView giftName, TextView couponInfo, TextView couponQty, TextView giftType) {
        this.root = root;
        this.counterOk = counterOk;
        this.couponDate = couponDate;
        this.merchantName = merchantName;
        this.giftName = giftName;
        this.couponInfo = couponInfo;
        this.couponQty = couponQty;
        this.giftType = giftType;
    }
}
