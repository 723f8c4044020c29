/*
 * Holds the coupon detail views so that a screen can set their texts directly. The constructor
 * stores each reference as it is given and checks none of them for null.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the coupon detail page: a LinearLayout root and its seven text lines.
 */
public final class CouponDetailBinding {
    public final LinearLayout root;
    public final TextView counterText;
    public final TextView giftNameText;
    public final TextView giftTypeText;
    public final TextView infoText;
    public final TextView merchantText;
    public final TextView periodText;
    public final TextView quantityText;

    /**
     * All seven TextView arguments have the same type, so swapping two of them still compiles and
     * puts each text in the other's line.
     */
    public CouponDetailBinding(LinearLayout root, TextView counterText, TextView giftNameText, TextView giftTypeText, TextView infoText, TextView merchantText, TextView periodText, TextView quantityText) {
        this.root = root;
        this.counterText = counterText;
        this.giftNameText = giftNameText;
        this.giftTypeText = giftTypeText;
        this.infoText = infoText;
        this.merchantText = merchantText;
        this.periodText = periodText;
        this.quantityText = quantityText;
    }
}
