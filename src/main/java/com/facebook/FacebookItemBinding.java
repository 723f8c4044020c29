/*
 * Keeps the views of one quantity row together, so a caller can reach its buttons and texts
 * through one object; every field is final and set once, by the constructor.
 */
package com.facebook;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a transfer quantity row: the decrease and increase buttons and the quantity-left,
 * selected quantity and title texts.
 */
public final class FacebookItemBinding {
    /**
     * A number the caller passes last to the constructor; nothing in this class reads it.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final ImageView decreaseButton;
    public final ImageView increaseButton;
    public final TextView quantityLeftText;
    public final TextView selectQuantityText;
    public final TextView titleText;

    /**
     * Takes the views in field order, with kind last; nothing is checked, so a null view is stored
     * as null.
     */
    public FacebookItemBinding(ConstraintLayout root, ImageView decreaseButton, ImageView increaseButton,
                               TextView quantityLeftText, TextView selectQuantityText, TextView titleText, int kind) {
        this.kind = kind;
        this.root = root;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.quantityLeftText = quantityLeftText;
        this.selectQuantityText = selectQuantityText;
        this.titleText = titleText;
    }
}
