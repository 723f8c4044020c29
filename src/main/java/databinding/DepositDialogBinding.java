package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the food pickup dialog: the close button and icon, the location, export number, count
 * and title texts, and the code image.
 */
public final class DepositDialogBinding {
    public final ConstraintLayout root;
    public final TextView closeButton;
    public final ImageView icon;
    public final TextView locationText;
    public final TextView numberText;
    public final ImageView codeImage;
    public final TextView countText;
    public final TextView titleText;

    public DepositDialogBinding(ConstraintLayout root, TextView closeButton, ImageView icon, TextView locationText,
                                TextView numberText, ImageView codeImage, TextView countText, TextView titleText) {
        this.root = root;
        this.closeButton = closeButton;
        this.icon = icon;
        this.locationText = locationText;
        this.numberText = numberText;
        this.codeImage = codeImage;
        this.countText = countText;
        this.titleText = titleText;
    }
}
