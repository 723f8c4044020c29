package app.view;

import java.util.WeakHashMap;

/**
 * Per-view state kept beside the views without holding them alive: a weakly keyed map from a
 * view to what has been recorded for it.
 */
public final class ContentInfoHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ContentInfoHelper() {
    }
}
