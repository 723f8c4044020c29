/*
 * Stand-in for com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver of
 * Firebase Crashlytics, which no registry here serves: receives the analytics events that the
 * crash reporter listens for.
 */
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/** Takes one analytics event, by name with its parameters. */
public interface AnalyticsEventReceiver {

    void onEvent (String name, Bundle params);
}
