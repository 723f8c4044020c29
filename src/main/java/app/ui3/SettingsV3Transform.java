/*
 * Turns the crash reporter's settings JSON into a Settings value. Absent numbers and session
 * limits take fixed defaults, feature flags are read from a required "features" object, and the
 * expiry becomes a single timestamp.
 */
package app.ui3;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the crash reporter's settings of settings version 3. Missing values take the defaults;
 * the expiry is read from "expires_at" or computed from "cache_duration" seconds.
 */
public final class SettingsV3Transform implements SettingsJsonTransform {
    public final int kind;

    public SettingsV3Transform(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings buildFromJson(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException {
        // When absent, settings_version is 0, upload rate 10 per minute, backoff base 1.2 and step
        // 60 seconds.
        int settingsVersion = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        Settings.SessionData sessionData;
        if (json.has("session")) {
            JSONObject session = json.getJSONObject("session");
            // Only max_custom_exception_events is read from "session"; the second value is always
            // 4. A missing "session" gives the same pair as an empty one, (8, 4).
            sessionData = new Settings.SessionData(session.optInt("max_custom_exception_events", 8), 4);
        } else {
            sessionData = new Settings.SessionData(8, 4);
        }
        // Unlike the other keys, "features" must be present: getJSONObject throws JSONException
        // without it.
        JSONObject features = json.getJSONObject("features");
        Settings.FeatureFlagData featureFlags = new Settings.FeatureFlagData(features.optBoolean("collect_reports", true),
                features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        long expiresAt;
        if (json.has("expires_at")) {
            // An explicit expires_at takes precedence over cache_duration; a non-numeric value
            // reads as 0.
            expiresAt = json.optLong("expires_at");
        } else {
            // The 1000L makes the seconds-to-milliseconds product a long, so it cannot overflow
            // int; the default 3600 gives now plus 3,600,000.
            expiresAt = currentTimeProvider.getCurrentTimeMillis() + cacheDuration * 1000L;
        }
        return new Settings(expiresAt, sessionData, featureFlags, settingsVersion, cacheDuration, uploadRate, backoffBase, backoffStep);
    }
}
