package app.member.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvovo.globalmall.formitem.CarrierFormItem;

/**
 * Views of the wallet card page: the card entries, the carrier row, the card issuer, the status
 * lines, the payment barcode and its hint. The sub-status line also shows the authorisation
 * countdown, so it is reachable as timerText too.
 */
public final class MemberCardBinding {
    public final ConstraintLayout root;
    public final TextView actionButton;
    public final LinearLayout membercardLayout;
    public final LinearLayout ikidsLayout;
    public final CarrierFormItem carrierItem;
    public final TextView cardIssuerText;
    public final ImageView cardIssuerIcon;
    public final TextView statusText;
    public final TextView subStatusText;
    public final TextView timerText;
    public final ImageView barcodeImage;
    public final TextView barcodeHint;
    public final TextView noteText;

    public MemberCardBinding(ConstraintLayout root, TextView actionButton, LinearLayout membercardLayout,
            LinearLayout ikidsLayout, CarrierFormItem carrierItem, TextView cardIssuerText, ImageView cardIssuerIcon,
            TextView statusText, TextView subStatusText, ImageView barcodeImage, TextView barcodeHint, TextView noteText) {
        this.root = root;
        this.actionButton = actionButton;
        this.membercardLayout = membercardLayout;
        this.ikidsLayout = ikidsLayout;
        this.carrierItem = carrierItem;
        this.cardIssuerText = cardIssuerText;
        this.cardIssuerIcon = cardIssuerIcon;
        this.statusText = statusText;
        this.subStatusText = subStatusText;
        this.timerText = subStatusText;
        this.barcodeImage = barcodeImage;
        this.barcodeHint = barcodeHint;
        this.noteText = noteText;
    }
}
