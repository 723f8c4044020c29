/*
 * Stand-in for com.google.firebase.crashlytics.internal.settings.Settings of Firebase
 * Crashlytics, which no registry here serves: the crash reporter's settings as read from its
 * settings service, with only the members that the app's code uses.
 */
package com.google.firebase.crashlytics.internal.settings;

/** Crash reporting settings, valid until an expiry time. */
public class Settings {

    /** Limits on the events and sessions kept for upload. */
    public static class SessionData {
        public final int maxCustomExceptionEvents;
        public final int maxCompleteSessionsCount;

        public SessionData (int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
            this.maxCustomExceptionEvents = maxCustomExceptionEvents;
            this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        }
    }

    /** Which kinds of reports are collected. */
    public static class FeatureFlagData {
        public final boolean collectReports;
        public final boolean collectAnrs;
        public final boolean collectBuildIds;

        public FeatureFlagData (boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
            this.collectReports = collectReports;
            this.collectAnrs = collectAnrs;
            this.collectBuildIds = collectBuildIds;
        }
    }

    public final SessionData sessionData;
    public final FeatureFlagData featureFlagData;
    public final long expiresAtMillis;
    public final int settingsVersion;
    public final int cacheDuration;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public Settings (long expiresAtMillis, SessionData sessionData, FeatureFlagData featureFlagData,
                     int settingsVersion, int cacheDuration, double onDemandUploadRatePerMinute,
                     double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.settingsVersion = settingsVersion;
        this.cacheDuration = cacheDuration;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }

    /** True once the settings have passed their expiry time. */
    public boolean isExpired (long currentTimeMillis) {
        return this.expiresAtMillis < currentTimeMillis;
    }
}
