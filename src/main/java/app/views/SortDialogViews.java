package app.views;

import android.view.View;

/**
 * Views of a pickup food row: the root, product and hidden-state images, and the name, location
 * and count texts. The caller assigns each view after looking it up.
 */
public final class SortDialogViews {
    public final int kind;
    public View root;
    public View countText;
    public View productImage;
    public View locationText;
    public View hiddenImage;
    public View hiddenText;
    public View nameText;

    public SortDialogViews(int kind) {
        this.kind = kind;
    }
}
