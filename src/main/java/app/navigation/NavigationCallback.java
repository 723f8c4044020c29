package app.navigation;

import app.core.CrashSettingsProvider;

/**
 * Told about an uncaught exception before the process goes down, with the crash settings in
 * force.
 */
public interface NavigationCallback {
    void handleUncaughtException(CrashSettingsProvider settingsProvider, Thread thread, Throwable e);
}
