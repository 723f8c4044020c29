package app.view;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view state kept by the window helpers, weakly keyed so that it goes with its view.
 */
public final class ViewRegistry {
    public static final WeakHashMap<View, Object> cache = new WeakHashMap<>();

    private ViewRegistry() {
    }
}
