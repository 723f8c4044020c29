package offer;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

/**
 * The views of one row of the voucher use history: the month header, the date and time, the
 * merchant, the counter, the kind of use and the amount.
 */
public final class DirectoryHolder {
    public final ConstraintLayout layout;
    public final TextView processText;
    public final TextView counterText;
    public final TextView dateTimeText;
    public final TextView moneyText;
    public final TextView monthText;
    public final TextView merchantText;

    public DirectoryHolder(ConstraintLayout layout, TextView processText, TextView counterText, TextView dateTimeText,
            TextView moneyText, TextView monthText, TextView merchantText) {
        this.layout = layout;
        this.processText = processText;
        this.counterText = counterText;
        this.dateTimeText = dateTimeText;
        this.moneyText = moneyText;
        this.monthText = monthText;
        this.merchantText = merchantText;
    }
}
