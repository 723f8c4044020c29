package app.settings;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * The crash-report settings controller: what the settings request needs (context, params,
 * request factory), how the answer is parsed and cached, and where the loaded settings are
 * published (settingsRef, and the task source in taskSourceRef that waiters listen to).
 */
public final class FormItemButtonBinding {
    public final Object context;
    public final Object settingsParams;
    public final Object requestFactory;
    /** Turns the JSON into AppSettings (an app.member.ui.MultiCallback). */
    public final Object settingsParser;
    /** Where the JSON is cached (an app.member.ui.DialogShowListener). */
    public final Object settingsCache;
    public final AtomicReference<AppSettings> settingsRef = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource<AppSettings>> taskSourceRef =
            new AtomicReference<>(new TaskCompletionSource<>());

    public FormItemButtonBinding(Context context, SettingsParams settingsParams, HttpRequestFactory requestFactory,
                                 Object settingsParser, Object settingsCache) {
        this.context = context;
        this.settingsParams = settingsParams;
        this.requestFactory = requestFactory;
        this.settingsParser = settingsParser;
        this.settingsCache = settingsCache;
    }

    /** Logs the settings JSON at debug level, after the given prefix. */
    public static void logSettings(String prefix, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", prefix + json.toString(), null);
        }
    }
}
