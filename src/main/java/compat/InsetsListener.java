package compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * Takes over how a view applies window insets. Attach it with
 * ViewCompat.setOnApplyWindowInsetsListener(view, listener.asListener()).
 */
public interface InsetsListener {
    WindowInsetsState onApplyInsets(View v, WindowInsetsState insets);

    default OnApplyWindowInsetsListener asListener() {
        return (v, insets) -> onApplyInsets(v, new WindowInsetsState(insets)).impl;
    }
}
