package android.support.v4.media.session;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Static helpers of the app's screens: dp to pixels, whether a context can still show anything,
 * and reading a stored JSON list.
 */
public final class a_2 {

    private a_2 () {
    }

    /** {@code dp} density-independent pixels in pixels of this context's display, rounded. */
    public static int m (Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * True when nothing should be shown for {@code context} any more: it is missing, or it is
     * (or wraps) an activity that is finishing or destroyed.
     */
    public static boolean p (Context context) {
        if (context == null) {
            return true;
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                Activity activity = (Activity) current;
                return activity.isFinishing() || activity.isDestroyed();
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                break;
            }
            current = base;
        }
        return false;
    }

    /**
     * A list of the one beacon region UUID {@code uuid}, the regions a tag scan session looks
     * for.
     */
    public static List<String> q (String uuid) {
        return java.util.Collections.singletonList(uuid);
    }

    /**
     * The list of {@code itemClass} items held by the JSON array {@code json}; null when
     * {@code json} is null or empty or cannot be read.
     */
    public static <T> List<T> I (Class<T> itemClass, String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, TypeToken.getParameterized(List.class, itemClass).getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
