package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.database.TagDatabase;

import com.alnovik.welravio.database.FMTDatabase;

/**
 * Small shared helpers of the form screens: closing the soft keyboard, and reaching the tag
 * database built at start-up.
 */
public class StringUtils {

    public StringUtils() {
    }

    /**
     * Hides the soft keyboard shown for the window that holds the view.
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static FMTDatabase getDatabase() {
        return TagDatabase.getInstance();
    }
}
