package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a voucher transfer history row: the cancel button and the status, amount, month,
 * transfer number and time texts.
 */
public final class CouponItem {
    public final ConstraintLayout root;
    public final TextView cancelButton;
    public final TextView statusText;
    public final TextView amountText;
    public final TextView monthText;
    public final TextView transferNoText;
    public final TextView timeText;

    public CouponItem(ConstraintLayout root, TextView cancelButton, TextView statusText, TextView amountText,
                      TextView monthText, TextView transferNoText, TextView timeText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.statusText = statusText;
        this.amountText = amountText;
        this.monthText = monthText;
        this.transferNoText = transferNoText;
        this.timeText = timeText;
    }
}
