package app.settings;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the crash-report settings request for a settings URL and reads its answer.
 */
public final class HttpRequestFactory {
    public final String url;

    public HttpRequestFactory(String url) {
        this.url = url;
    }

    /** The query of the settings request: the app's versions, its source and its instance. */
    public static HashMap createQueryParams(SettingsParams params) {
        HashMap<String, String> query = new HashMap<>();
        query.put("build_version", params.buildVersion);
        query.put("display_version", params.displayVersion);
        query.put("source", Integer.toString(params.source));
        if (!TextUtils.isEmpty(params.instanceId)) {
            query.put("instance", params.instanceId);
        }
        return query;
    }

    /** Adds the headers that identify the app, the device and the install. */
    public static void addAuthHeaders(com.facebook.B_2 request, SettingsParams params) {
        Map<String, String> headers = (Map<String, String>) request.q;
        putIfSet(headers, "X-CRASHLYTICS-GOOGLE-APP-ID", params.googleAppId);
        headers.put("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        headers.put("X-CRASHLYTICS-API-CLIENT-VERSION", "19.0.0");
        headers.put("Accept", "application/json");
        putIfSet(headers, "X-CRASHLYTICS-DEVICE-MODEL", params.deviceModel);
        putIfSet(headers, "X-CRASHLYTICS-OS-BUILD-VERSION", params.osBuildVersion);
        putIfSet(headers, "X-CRASHLYTICS-OS-DISPLAY-VERSION", params.osDisplayVersion);
        putIfSet(headers, "X-CRASHLYTICS-INSTALLATION-ID", params.installationId);
    }

    private static void putIfSet(Map<String, String> headers, String name, String value) {
        if (value != null) {
            headers.put(name, value);
        }
    }

    /**
     * The settings JSON of a successful answer (status 200 to 203); null for any other status or
     * a body that is not JSON, which is logged.
     */
    public JSONObject parseResponse(HttpResult response) {
        int code = response.code;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Settings response code was: " + code, null);
        }
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            Log.e("FirebaseCrashlytics", "Settings request failed; (status: " + code + ") from " + url, null);
            return null;
        }
        try {
            return new JSONObject(response.body);
        } catch (JSONException | NullPointerException e) {
            Log.w("FirebaseCrashlytics", "Failed to parse settings JSON from " + url, e);
            Log.w("FirebaseCrashlytics", "Settings response " + response.body, null);
            return null;
        }
    }
}
