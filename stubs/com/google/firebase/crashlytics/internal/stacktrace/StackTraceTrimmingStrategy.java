/*
 * Stand-in for com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy of
 * Firebase Crashlytics, which no registry here serves: how an over-long stack trace is cut down
 * before it is reported.
 */
package com.google.firebase.crashlytics.internal.stacktrace;

/** Returns the frames to keep of a stack trace. */
public interface StackTraceTrimmingStrategy {

    StackTraceElement[] getTrimmedStackTrace (StackTraceElement[] stacktrace);
}
