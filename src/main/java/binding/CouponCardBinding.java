/*
 * Holds the views of a coupon card row so callers reach them without lookups. Two constructors
 * take the same nine views in two argument orders and fill the same fields.
 */
package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of a coupon card row: the coupon image with its overlay and the date, info, status, sub
 * and title texts.
 */
public final class CouponCardBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView dateText;
    public final ShapeableImageView couponImage;
    public final TextView infoText;
    public final ShapeableImageView overlayImage;
    public final TextView statusText;
    public final TextView subText;
    public final TextView titleText;

    /**
     * Arguments are stored as given, with no checks. The second constructor funnels here, so a new
     * field only needs to be set in this one.
     */
    public CouponCardBinding(ConstraintLayout root, ConstraintLayout container, TextView dateText,
                             ShapeableImageView couponImage, TextView infoText,
                             ShapeableImageView overlayImage, TextView statusText, TextView subText,
                             TextView titleText) {
        this.root = root;
        this.container = container;
        this.dateText = dateText;
        this.couponImage = couponImage;
        this.infoText = infoText;
        this.overlayImage = overlayImage;
        this.statusText = statusText;
        this.subText = subText;
        this.titleText = titleText;
    }

    /** The layout variant whose info text comes last. */
    public CouponCardBinding(ConstraintLayout root, ConstraintLayout container, TextView dateText,
                             ShapeableImageView couponImage, ShapeableImageView overlayImage,
                             TextView statusText, TextView subText, TextView titleText, TextView infoText) {
        // Reorders into the main constructor by moving infoText from last place to fifth, after
        // couponImage, so the fields match whichever layout variant built the row.
        this(root, container, dateText, couponImage, infoText, overlayImage, statusText, subText, titleText);
    }
}
