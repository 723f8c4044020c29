package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Window inset helpers.
 */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    /** Asks for the window insets to be dispatched to the view again; null does nothing. */
    public static void requestApplyInsets(View view) {
        if (view != null) {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
