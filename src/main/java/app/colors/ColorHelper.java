package app.colors;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * Colours from resources or from colour strings sent by the server.
 */
public final class ColorHelper {

    private ColorHelper() {
    }

    /** The colour resource's value for the current theme. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * A colour written as "#RRGGBB" or "#AARRGGBB"; the app's primary colour when the string is
     * missing or cannot be read.
     */
    public static int getColor(Context context, String color) {
        if (color != null) {
            try {
                return Color.parseColor(color.startsWith("#") ? color : "#" + color);
            } catch (IllegalArgumentException ignored) {
                // falls through to the default colour
            }
        }
        return ContextCompat.getColor(context, com.ixvovo.globalmall.R.color.colorPrimary);
    }
}
