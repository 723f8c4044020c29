package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Applies and dispatches window insets through {@link ViewCompat}.
 */
public final class ContentInfoHelper {
    private ContentInfoHelper() {
    }

    /** Lets the view itself apply the insets and returns what it leaves. */
    public static WindowInsetsState applyInsets(View view, WindowInsetsState insets) {
        return new WindowInsetsState(ViewCompat.onApplyWindowInsets(view, insets.impl));
    }

    /** Dispatches the insets down the view's hierarchy and returns what is left. */
    public static WindowInsetsState dispatchInsets(View view, WindowInsetsState insets) {
        return new WindowInsetsState(ViewCompat.dispatchApplyWindowInsets(view, insets.impl));
    }
}
