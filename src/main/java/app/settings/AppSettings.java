package app.settings;

import app.features.FeatureFlags;
import app.session.BackoffDelay;

/**
 * The crash reporting settings as read from the settings JSON: when they expire, the session
 * limits, the feature switches and the on-demand upload rate with its backoff.
 */
public final class AppSettings {

    /** When these settings expire, in milliseconds since the epoch. */
    public final long expiresAt;
    public final BackoffDelay backoffDelay;
    public final FeatureFlags featureFlags;
    public final double uploadRate;
    public final double backoffBase;
    public final int backoffStepSeconds;

    public AppSettings (long expiresAt, BackoffDelay backoffDelay, FeatureFlags featureFlags, double uploadRate,
                        double backoffBase, int backoffStepSeconds) {
        this.expiresAt = expiresAt;
        this.backoffDelay = backoffDelay;
        this.featureFlags = featureFlags;
        this.uploadRate = uploadRate;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }

}
