package compat;

import androidx.core.view.WindowInsetsCompat;

/**
 * A view's window insets as the app passes them around: the system-window insets of the
 * wrapped {@link WindowInsetsCompat}.
 */
public final class WindowInsetsState {
    public final WindowInsetsCompat impl;

    public WindowInsetsState(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public int getLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    /** A copy whose system-window insets are the given ones. */
    public WindowInsetsState replaceInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsState(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
