/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging),
 * which no registry here serves. There is no push server: the registration token is made and
 * kept on this device.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point of messaging: hands out this device's registration token. The first request makes
 * a random token, stores it in the app's preferences and tells the messaging service of the app
 * about it (onNewToken); later requests return the stored token.
 */
public class FirebaseMessaging {

    static final String TAG = "FirebaseMessaging";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String EXTRA_TOKEN = "token";
    private static final String PREFS = "com.google.android.gms.appid";
    private static final String KEY_TOKEN = "|T|token";

    private static FirebaseMessaging instance;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    FirebaseMessaging (Context context) {
        this.context = context.getApplicationContext();
        this.b = this.context;
    }

    /** The application context, under the name the sync task and its connectivity receiver read. */
    public final Context b;

    /** Runs the sync task after delaySeconds on the messaging worker. */
    public static void b(app.session.DialogShowListener task, long delaySeconds) {
        FirebaseMessaging messaging = (FirebaseMessaging) task.messaging;
        messaging.executor.execute(() -> {
            try {
                Thread.sleep(Math.max(0L, delaySeconds) * 1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            task.run();
        });
    }

    /** The instance for the default FirebaseApp. */
    public static synchronized FirebaseMessaging getInstance () {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /** This device's registration token, made on first use and kept afterwards. */
    public Task<String> getToken () {
        return Tasks.call(executor, this::blockingGetToken);
    }

    private String blockingGetToken () {
        SharedPreferences prefs = prefs();
        String token = prefs.getString(KEY_TOKEN, null);
        if (token != null) {
            return token;
        }
        byte[] raw = new byte[32];
        new SecureRandom().nextBytes(raw);
        token = Base64.encodeToString(raw, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        prefs.edit().putString(KEY_TOKEN, token).commit();
        notifyNewToken(token);
        return token;
    }

    /** Keeps a token handed to this device; getToken answers it from now on. */
    void keepToken (String token) {
        prefs().edit().putString(KEY_TOKEN, token).commit();
    }

    private void notifyNewToken (String token) {
        // The app's messaging service is the one its manifest declares for messaging events.
        ResolveInfo service = context.getPackageManager().resolveService(
                new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName()), 0);
        if (service == null) {
            Log.w(TAG, "No messaging service declared: the new token is not delivered");
            return;
        }
        Intent intent = new Intent(ACTION_NEW_TOKEN);
        intent.setClassName(context, service.serviceInfo.name);
        intent.putExtra(EXTRA_TOKEN, token);
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            // Background starts are not allowed now.
            Log.w(TAG, "Could not deliver the new token to the messaging service", e);
        }
    }

    private SharedPreferences prefs () {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
