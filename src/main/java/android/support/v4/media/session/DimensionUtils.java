/*
 * Two static converters scale a dp size by the display density of the context's resources using
 * TypedValue, then round to the nearest pixel. dpToPx takes whole dp and toPixels takes fractional
 * dp.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent sizes to pixels for the screen of the given context.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // At density 1.5, 3 dp gives 4.5, which Math.round makes 5; at density 2.0 it gives 6.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int toPixels(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
