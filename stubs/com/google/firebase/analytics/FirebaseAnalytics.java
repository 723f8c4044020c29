/*
 * Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Google Analytics for Firebase),
 * which no registry here serves. Nothing is uploaded: events are recorded on this device.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Records analytics events locally: each event is appended as one JSON line (name, time,
 * parameters) to "firebase_analytics_events.jsonl" in the app's no-backup files directory.
 */
public final class FirebaseAnalytics {

    private static final String TAG = "FA";
    private static final String LOG_FILE = "firebase_analytics_events.jsonl";

    private static volatile FirebaseAnalytics instance;

    private final File logFile;
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    private FirebaseAnalytics (Context context) {
        this.logFile = new File(context.getApplicationContext().getNoBackupFilesDir(), LOG_FILE);
    }

    /** The one instance for this app. */
    public static FirebaseAnalytics getInstance (Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(context);
                }
            }
        }
        return instance;
    }

    /**
     * Records a "screen_view" event for the given activity; the screen class defaults to the
     * activity's simple class name.
     */
    public void setCurrentScreen (Activity activity, String screenName, String screenClassOverride) {
        Bundle params = new Bundle();
        if (screenName != null) {
            params.putString("screen_name", screenName);
        }
        params.putString("screen_class",
                screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName());
        record("screen_view", params);
    }

    private void record (final String name, Bundle params) {
        final JSONObject line = new JSONObject();
        try {
            line.put("name", name);
            line.put("timestampInMillis", System.currentTimeMillis());
            JSONObject values = new JSONObject();
            for (String key : params.keySet()) {
                values.put(key, JSONObject.wrap(params.get(key)));
            }
            line.put("params", values);
        } catch (JSONException e) {
            Log.w(TAG, "Event not recorded: " + name, e);
            return;
        }
        writer.execute(() -> {
            try (Writer out = new FileWriter(logFile, true)) {
                out.write(line.toString());
                out.write('\n');
            } catch (IOException e) {
                Log.w(TAG, "Event not recorded: " + name, e);
            }
        });
    }
}
