/*
 * Holds one uncaught throwable with its time and source thread; call copies all three onto the
 * controller's last-crash fields, then writes an error-level log entry that includes the stack
 * trace, and returns null.
 */
package app.crash;

import android.util.Log;

import java.util.concurrent.Callable;

import app.core.CrashSettingsProvider;

/**
 * Records one uncaught exception in its CrashController, with the time it happened and the
 * thread it came from.
 */
public final class UncaughtExceptionTask implements Callable {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final CrashSettingsProvider settingsProvider;

    public UncaughtExceptionTask(CrashController controller, long timestamp, Throwable throwable, Thread thread,
                                 CrashSettingsProvider settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object call() {
        // Locking on the controller makes the three fields change together, so other code that
        // also synchronizes on it never sees a throwable paired with an older time or thread name.
        synchronized (controller) {
            controller.lastCrash = throwable;
            controller.lastCrashTime = timestamp;
            controller.lastCrashThread = thread.getName();
        }
        Log.e("FirebaseCrashlytics", "Uncaught exception in thread " + thread.getName() + " at " + timestamp, throwable);
        return null;
    }
}
