package helpers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small helpers for the views of a form.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Run when a tappable form row is clicked: the soft keyboard is closed and the focused input
     * gives up its focus, so the row's picker is not covered by the keyboard.
     */
    public static void handleViewClick(View view) {
        View focused = view.getRootView().findFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
