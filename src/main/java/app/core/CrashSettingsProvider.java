package app.core;

import app.settings.AppSettings;

/**
 * Hands the crash reporter the settings in force, so that a crash handler can decide what to
 * record and send.
 */
public interface CrashSettingsProvider {

    /** The current settings, loaded from the cache or the server. */
    AppSettings getSettings ();
}
