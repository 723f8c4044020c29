/*
 * Stand-in for com.google.firebase.crashlytics.internal.common.CurrentTimeProvider of Firebase
 * Crashlytics, which no registry here serves: the clock that settings expiry is measured with.
 */
package com.google.firebase.crashlytics.internal.common;

/** The current time, in milliseconds since the epoch. */
public interface CurrentTimeProvider {

    long getCurrentTimeMillis ();
}
