package viewcompat;

import java.util.WeakHashMap;

/**
 * The per-view state kept beside the views (see app.view.ContentInfoHelper), under the name the
 * dropdown, indicator and scan code read: viewMap is the same weakly keyed map, and animatorMap
 * holds the view animators that are running.
 */
public final class ContentInfoHelper {
    public static final WeakHashMap viewMap = app.view.ContentInfoHelper.viewMap;
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ContentInfoHelper() {
    }
}
