/*
 * Stand-in for the Insider marketing SDK's entry point Insider (com.useinsider.insider, here
 * under com.pelteno.insider), which no registry here serves. Nothing is sent to a server: user
 * data and events are kept on this device, and the message centre lists the Insider pushes that
 * this device was handed.
 */
package com.pelteno.insider;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's single instance. init stores the partner name and starts a session; events are
 * appended as JSON lines to "insider_events.jsonl" in the app's files directory; an Insider push
 * handed to handleFCMNotification is stored for the message centre (newest 100 kept) and shown
 * as a notification that opens the splash activity; opening it tells the registered callbacks
 * NOTIFICATION_OPEN with the push data. The core (X_2) follows the session and the activity in
 * front.
 */
public enum Insider {
    Instance;

    static final String TAG = "Insider";
    private static final String PREFS = "insider_sdk";
    private static final String KEY_MESSAGES = "message_center";
    private static final String EVENTS_FILE = "insider_events.jsonl";
    static final String EXTRA_PUSH = "insider_push";
    private static final String CHANNEL_ID = "insider_push";
    private static final int MAX_MESSAGES = 100;

    private final List<InsiderCallback> callbacks = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Context context;
    private String partnerName;
    private Class<?> splashActivity;
    private InsiderUser currentUser;
    /** The SDK core: session, current activity and user. */
    public X_2 insiderCore;

    /** Starts the SDK for this app under the partner name. */
    public void init (Application application, String partnerName) {
        this.context = application.getApplicationContext();
        this.partnerName = partnerName;
        this.currentUser = new InsiderUser(prefs());
        this.insiderCore = new X_2(prefs(), currentUser);
        application.registerActivityLifecycleCallbacks(new O_2(insiderCore));
        insiderCore.O(partnerName);
    }

    /** Adds a callback for notification opens and session starts. */
    public void registerInsiderCallback (InsiderCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
            JSONObject session = new JSONObject();
            try {
                session.put("partner", partnerName);
            } catch (JSONException ignored) {
                // a string value cannot fail
            }
            callback.doAction(session, InsiderCallbackType.SESSION_STARTED);
        }
    }

    /** The activity that a tapped Insider notification opens. */
    public void setSplashActivity (Class<?> splashActivity) {
        this.splashActivity = splashActivity;
    }

    /** Starts an event; build() records it. */
    public InsiderEvent tagEvent (String name) {
        return new InsiderEvent(name);
    }

    /** The user on this device. */
    public InsiderUser getCurrentUser () {
        if (currentUser == null) {
            throw new IllegalStateException("Insider.init has not been called");
        }
        return currentUser;
    }

    /** Reports an error caught inside SDK or app code: it is logged, never thrown. */
    public void putException (Throwable exception) {
        Log.w(TAG, "Reported exception", exception);
    }

    /** Records a recommendation log entry as a "recommendation_log" event. */
    public void putRecommendationLog (Map<String, Object> log) {
        tagEvent("recommendation_log").addParameters(log).build();
    }

    /**
     * Hands the callback, on a worker thread, the stored Insider pushes created between
     * startDate and endDate, newest first, at most limit of them.
     */
    public void getMessageCenterData (final int limit, final Date startDate, final Date endDate,
                                      final MessageCenterData callback) {
        worker.execute(() -> {
            JSONArray result = new JSONArray();
            try {
                JSONArray stored = new JSONArray(prefs().getString(KEY_MESSAGES, "[]"));
                for (int i = 0; i < stored.length() && result.length() < limit; i++) {
                    JSONObject message = stored.getJSONObject(i);
                    Date created = parseDate(message.optString("created_at"));
                    if (created != null && !created.before(startDate) && !created.after(endDate)) {
                        result.put(message);
                    }
                }
            } catch (JSONException e) {
                putException(e);
            }
            callback.loadMessageCenterData(result);
        });
    }

    /**
     * Takes an Insider push: stores it for the message centre and shows it as a notification.
     */
    public void handleFCMNotification (Context context, RemoteMessage remoteMessage) {
        handlePushData(context, remoteMessage.getData());
    }

    /** Stores a push's data for the message centre and shows it as a notification. */
    void handlePushData (Context context, Map<String, String> data) {
        JSONObject message = new JSONObject();
        try {
            message.put("camp_id", parseInt(data.get("camp_id")));
            message.put("camp_type", data.get("camp_type"));
            message.put("variant_id", parseInt(data.get("variant_id")));
            message.put("title", data.get("title"));
            message.put("message", data.get("message"));
            message.put("image_url", data.get("image_url"));
            message.put("created_at", isoFormat().format(new Date()));
            JSONObject deepLinks = new JSONObject();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                if (entry.getKey().startsWith("ins_dl_")) {
                    deepLinks.put(entry.getKey(), entry.getValue());
                }
            }
            message.put("deep_links", deepLinks);
            storeMessage(message);
        } catch (JSONException e) {
            putException(e);
            return;
        }
        showNotification(context.getApplicationContext(), data);
    }

    void recordEvent (InsiderEvent event) {
        if (context == null) {
            Log.w(TAG, "Event before init is dropped: " + event.getName());
            return;
        }
        final JSONObject line = new JSONObject();
        try {
            line.put("name", event.getName());
            line.put("timestamp", System.currentTimeMillis());
            JSONObject params = new JSONObject();
            for (Map.Entry<String, Object> entry : event.getParameters().entrySet()) {
                params.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            }
            line.put("parameters", params);
        } catch (JSONException e) {
            putException(e);
            return;
        }
        final File file = new File(context.getFilesDir(), EVENTS_FILE);
        worker.execute(() -> {
            try (Writer out = new FileWriter(file, true)) {
                out.write(line.toString());
                out.write('\n');
            } catch (IOException e) {
                putException(e);
            }
        });
    }

    private synchronized void storeMessage (JSONObject message) throws JSONException {
        JSONArray stored = new JSONArray(prefs().getString(KEY_MESSAGES, "[]"));
        JSONArray updated = new JSONArray();
        updated.put(message);
        for (int i = 0; i < stored.length() && updated.length() < MAX_MESSAGES; i++) {
            updated.put(stored.get(i));
        }
        prefs().edit().putString(KEY_MESSAGES, updated.toString()).apply();
    }

    private void showNotification (Context appContext, Map<String, String> data) {
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Class<?> target = splashActivity;
        Intent intent;
        if (target != null) {
            intent = new Intent(appContext, target);
        } else {
            intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
            if (intent == null) {
                intent = new Intent();
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_PUSH, new JSONObject(data).toString());
        int requestCode = (int) (System.currentTimeMillis() & 0x7fffffff);
        PendingIntent contentIntent = PendingIntent.getActivity(appContext, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        android.app.Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Insider", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new android.app.Notification.Builder(appContext, CHANNEL_ID);
        } else {
            builder = new android.app.Notification.Builder(appContext);
        }
        ApplicationInfo info = appContext.getApplicationInfo();
        builder.setSmallIcon(info.icon != 0 ? info.icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("message"))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        manager.notify(requestCode, builder.build());
    }

    private SharedPreferences prefs () {
        if (context == null) {
            throw new IllegalStateException("Insider.init has not been called");
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static int parseInt (String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static SimpleDateFormat isoFormat () {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static Date parseDate (String value) {
        try {
            return isoFormat().parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Records the open of an Insider notification and tells the callbacks. */
    void notificationOpened (JSONObject data) {
        tagEvent("push_open").addParameterWithString("camp_id", data.optString("camp_id")).build();
        for (InsiderCallback callback : new ArrayList<>(callbacks)) {
            callback.doAction(data, InsiderCallbackType.NOTIFICATION_OPEN);
        }
    }
}
