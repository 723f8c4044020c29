package menu;

import android.view.View;

import widget.PopupDropdown;

/**
 * A menu shown in one popup, anchored on a view.
 */
public final class SinglePopup {
    public final PopupDropdown popup;
    public View anchorView;

    public SinglePopup(PopupDropdown popup, View anchorView) {
        this.popup = popup;
        this.anchorView = anchorView;
    }

    public boolean isShowing() {
        return this.popup.isShowing();
    }

    public void dismiss() {
        this.popup.dismiss();
    }
}
