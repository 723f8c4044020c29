package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui3.MultiModeHelper;

/**
 * Turns the crash reporting settings JSON into AppSettings.
 */
public interface SettingsParser {
    AppSettings parseSettings(MultiModeHelper clock, JSONObject json) throws JSONException;
}
