/*
 * Holds the root layout and six text views of the free coupon page. All seven fields are final and
 * set once by the constructor. The class only keeps these references and sets no text itself.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the free coupon information page: a LinearLayout root and its text lines.
 */
public final class CouponItem {
    public final LinearLayout root;
    public final TextView counterText;
    public final TextView giftNameText;
    public final TextView giftTypeText;
    public final TextView merchantText;
    public final TextView periodText;
    public final TextView quantityText;

    /**
     * Arguments come in the same order the fields are declared, so callers must pass the text
     * views in that order.
     */
    public CouponItem(LinearLayout root, TextView counterText, TextView giftNameText, TextView giftTypeText, TextView merchantText, TextView periodText, TextView quantityText) {
        this.root = root;
        this.counterText = counterText;
        this.giftNameText = giftNameText;
        this.giftTypeText = giftTypeText;
        this.merchantText = merchantText;
        this.periodText = periodText;
        this.quantityText = quantityText;
    }
}
