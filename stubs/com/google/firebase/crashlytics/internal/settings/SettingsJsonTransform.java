/*
 * Stand-in for com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform of
 * Firebase Crashlytics, which no registry here serves: turns the settings service's JSON into
 * Settings.
 */
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds Settings from the settings JSON of one settings version. */
public interface SettingsJsonTransform {

    Settings buildFromJson (CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException;
}
