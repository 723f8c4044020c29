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
    /**
     * The same views under the names the card-list callback (app.dispatch2.ActionDispatcher kind
     * 28) uses: the status prompt and its button, the issuer text and icon, the barcode and its
     * hint.
     */
    public final TextView messageText;
    public final TextView confirmButton;
    public final TextView leftButton;
    public final ImageView rightButton;
    public final ImageView contentView;
    public final TextView footerView;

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
        this.messageText = statusText;
        this.confirmButton = actionButton;
        this.leftButton = cardIssuerText;
        this.rightButton = cardIssuerIcon;
        this.contentView = barcodeImage;
        this.footerView = barcodeHint;
        // This card layout has no amount or coupon-count views; the callbacks that fill them
        // write into detached views so that the card shows as laid out.
        this.moneyText = new TextView(root.getContext());
        this.couponQtyText = new TextView(root.getContext());
    }

    /** The voucher amount; detached, see the constructor. */
    public final TextView moneyText;

    /** The coupon count; detached, see the constructor. */
    public final TextView couponQtyText;
}
