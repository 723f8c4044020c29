/*
 * Holds the partial pickup dialog's views so that the dialog can fill and wire them without
 * looking each one up. The constructor stores every reference as it is given and checks none of
 * them for null.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the partial pickup dialog: the close button and icon, the date, code, location, number,
 * position and title texts, and the code image.
 */
public final class PickupDialogBinding {
    public final ConstraintLayout root;
    public final TextView closeButton;
    public final ImageView icon;
    public final TextView dateText;
    public final TextView codeText;
    public final TextView locationText;
    public final TextView numberText;
    public final ImageView codeImage;
    public final TextView positionText;
    public final TextView titleText;

    /**
     * There are seven TextView and two ImageView parameters, so swapping two of the same type,
     * such as icon and codeImage, still compiles and fills the wrong view.
     */
    public PickupDialogBinding(ConstraintLayout root, TextView closeButton, ImageView icon, TextView dateText,
                               TextView codeText, TextView locationText, TextView numberText, ImageView codeImage,
                               TextView positionText, TextView titleText) {
        this.root = root;
        this.closeButton = closeButton;
        this.icon = icon;
        this.dateText = dateText;
        this.codeText = codeText;
        this.locationText = locationText;
        this.numberText = numberText;
        this.codeImage = codeImage;
        this.positionText = positionText;
        this.titleText = titleText;
    }
}
