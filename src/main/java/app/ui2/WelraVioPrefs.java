package app.ui2;

import android.content.Context;

/**
 * Holder for the {@code WelraVio} shared preference lookup.
 */
public final class WelraVioPrefs {

    /**
     * Holds no fields, so this one shared instance serves every caller.
     */
    public static final WelraVioPrefs instance = new WelraVioPrefs();

    /**
     * Opens the {@code WelraVio} preferences file; the result is not kept.
     */
    public final void openPrefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        context.getSharedPreferences("WelraVio", Context.MODE_PRIVATE);
    }
}
