package app.utils;

import android.net.Uri;
import android.os.Bundle;

/**
 * URI helpers of the web dialogs.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Whether the URI points at the web (http, https or the Graph API's staging scheme). */
    public static boolean isWebUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || "fbstaging".equalsIgnoreCase(scheme);
    }

    /**
     * An https URI of the authority and path, with the params as its query: strings as they are,
     * other values by their text, arrays and bundles left out.
     */
    public static Uri buildUri(String authority, String path, Bundle params) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (value instanceof String) {
                    builder.appendQueryParameter(key, (String) value);
                } else if (value instanceof Number || value instanceof Boolean || value instanceof CharSequence) {
                    builder.appendQueryParameter(key, value.toString());
                }
            }
        }
        return builder.build();
    }
}
