/*
 * Touch listener whose mode decides whether a touch is consumed. Mode 0 gives the view focus first
 * and returns false, so the view's normal touch handling still runs; every other mode returns true
 * and consumes the event.
 */
package app.ui.webdialog;

import android.view.MotionEvent;
import android.view.View;

public final class FocusTouchListener implements View.OnTouchListener {
    public final int mode;

    public FocusTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                return false;
            case 1:
                return true;
            default:
                return true;
        }
    }
}
