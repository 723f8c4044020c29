/*
 * Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding),
 * which the build does not get from a served artifact.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up a view among the children of a generated binding's root, the way view binding does.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the first descendant of {@code rootView} (not the root itself) whose id is {@code id}.
     *
     * @return the view, or null when the root is no ViewGroup or holds no such view
     */
    public static <T extends View> T findChildViewById (View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            @SuppressWarnings("unchecked")
            T found = (T) group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
