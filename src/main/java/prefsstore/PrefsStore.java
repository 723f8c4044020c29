package prefsstore;

import android.content.Context;
import android.content.SharedPreferences;

import app.beacon.WelraVioSdk;

/**
 * The tag SDK's settings, kept in the "WelraVio" preferences file of the application set in
 * WelraVioSdk.
 */
public final class PrefsStore implements PrefsAccessor {
    public static final PrefsStore instance = new PrefsStore();

    private PrefsStore() {
    }

    private SharedPreferences prefs() {
        return WelraVioSdk.application.getSharedPreferences("WelraVio", Context.MODE_PRIVATE);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
