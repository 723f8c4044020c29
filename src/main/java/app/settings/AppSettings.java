package app.settings;

import app.features.FeatureFlags;
import app.session.BackoffDelay;

import com.google.firebase.crashlytics.internal.settings.Settings;

/**
 * The crash reporting settings as read from the settings JSON: when they expire, the session
 * limits, the feature switches and the on-demand upload rate with its backoff. They are the crash
 * reporter's Settings under the names this version's parser gives them; the values that this
 * JSON lacks take the reporter's defaults (4 complete sessions kept, settings version 3, cached
 * for an hour).
 */
public final class AppSettings extends Settings {

    /** When these settings expire, in milliseconds since the epoch. */
    public final long expiresAt;
    public final BackoffDelay backoffDelay;
    public final FeatureFlags featureFlags;
    public final double uploadRate;
    public final double backoffBase;
    public final int backoffStepSeconds;

    public AppSettings (long expiresAt, BackoffDelay backoffDelay, FeatureFlags featureFlags, double uploadRate,
                        double backoffBase, int backoffStepSeconds) {
        super(expiresAt, new SessionData(backoffDelay.maxCustomExceptionEvents, 4),
                new FeatureFlagData(featureFlags.collectReports, featureFlags.collectAnrs, featureFlags.collectBuildIds),
                3, 3600, uploadRate, backoffBase, backoffStepSeconds);
        this.expiresAt = expiresAt;
        this.backoffDelay = backoffDelay;
        this.featureFlags = featureFlags;
        this.uploadRate = uploadRate;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }

}
