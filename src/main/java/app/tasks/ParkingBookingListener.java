package app.tasks;

import android.os.Build;
import android.os.Bundle;

import app.analytics.ExchangeTabColorListener;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.codeless.CodelessManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

/**
 * A background task chosen by kind. Kind 1 runs after a shake (see ShakeDetector): it asks the
 * Graph API whether codeless event setup (app indexing) is open for this device session, with the
 * device's model, SDK version, emulator flag and locale, and records the answer. The shake flag is
 * cleared when the check ends, so a later shake can check again.
 */
public final class ParkingBookingListener implements Runnable {
    public final String applicationId;
    public final int kind;

    public ParkingBookingListener(String applicationId, int kind) {
        this.applicationId = applicationId;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            GraphRequest request = GraphRequest.newPostRequest(null,
                    String.format(Locale.US, "%s/app_indexing_session", this.applicationId), null, null);
            Bundle parameters = request.getParameters();
            JSONArray deviceInfo = new JSONArray();
            deviceInfo.put(Build.MODEL != null ? Build.MODEL : "");
            // No advertiser id is read here.
            deviceInfo.put("");
            deviceInfo.put(FacebookSdk.getSdkVersion());
            deviceInfo.put(isEmulator() ? "1" : "0");
            Locale locale = Locale.getDefault();
            deviceInfo.put(locale.getLanguage() + "_" + locale.getCountry());
            parameters.putString("device_session_id", CodelessManager.getCurrentDeviceSessionID$facebook_core_release());
            parameters.putString("extinfo", deviceInfo.toString());
            request.setParameters(parameters);
            GraphResponse response = request.executeAndWait();
            JSONObject answer = response.getJSONObject();
            CodelessManager.updateAppIndexing$facebook_core_release(answer != null && answer.optBoolean("is_app_indexing_enabled", false));
        } finally {
            ExchangeTabColorListener.triggered = Boolean.FALSE;
        }
    }

    private static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86");
    }
}
