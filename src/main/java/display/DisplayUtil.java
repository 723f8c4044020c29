package display;

import android.content.Context;
import android.util.DisplayMetrics;

/** Sizes of the screen that the app lays out for. */
public final class DisplayUtil {

    private DisplayUtil () {
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth (Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** Height of the screen in pixels. */
    public static int getScreenHeight (Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** Name another version's callers use for {@link #getScreenWidth}. */
    public static int screenWidth (Context context) { return getScreenWidth(context); }
}
