/*
 * Groups the views of one partial pickup row in final fields, so each one is set once by the
 * constructor and never reassigned, and callers read them directly.
 */
package app.member.views;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of a partial pickup row: the product and hidden-state images and the title, date,
 * location and quantity texts.
 */
public final class PartialPickupViews {
    /**
     * The row's top-level layout, which is kept apart from container even though both are
     * constraint layouts.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView dateText;
    public final ShapeableImageView productImage;
    public final TextView locationText;
    public final ShapeableImageView hiddenImage;
    public final TextView hiddenText;
    public final TextView titleText;
    public final TextView quantityText;

    /**
     * Stores each argument as given, with no null check, so a null view shows up only when that
     * field is used. Several arguments share a type, so swapped arguments still compile.
     */
    public PartialPickupViews(ConstraintLayout root, ConstraintLayout container, TextView dateText,
                              ShapeableImageView productImage, TextView locationText,
                              ShapeableImageView hiddenImage, TextView hiddenText, TextView titleText,
                              TextView quantityText) {
        this.root = root;
        this.container = container;
        this.dateText = dateText;
        this.productImage = productImage;
        this.locationText = locationText;
        this.hiddenImage = hiddenImage;
        this.hiddenText = hiddenText;
        this.titleText = titleText;
        this.quantityText = quantityText;
    }
}
