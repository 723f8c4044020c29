/*
 * Ignores the JSON and builds fixed default crash-reporter settings, whose expiry is one hour past
 * the provider's time, or past the system clock when no provider is given.
 */
package app.config;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;

import org.json.JSONObject;

/**
 * The crash reporter's settings for an unknown settings version: the defaults, valid for an
 * hour from now.
 */
public final class DefaultSettingsTransform implements SettingsJsonTransform {
    public final int kind;

    public DefaultSettingsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings buildFromJson(CurrentTimeProvider currentTimeProvider, JSONObject json) {
        int cacheDuration = 3600;
        long now = currentTimeProvider != null ? currentTimeProvider.getCurrentTimeMillis() : System.currentTimeMillis();
        // Expiry in millis, for example now 1,000,000 gives 1,000,000 + 3600 × 1000 = 4,600,000.
        return new Settings(now + cacheDuration * 1000L, new Settings.SessionData(8, 4),
                new Settings.FeatureFlagData(true, false, false), 0, cacheDuration, 10.0d, 1.2d, 60);
    }
}
