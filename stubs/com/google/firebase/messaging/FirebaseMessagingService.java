/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud
 * Messaging), which no registry here serves.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Base of the app's push service. An intent with action "com.google.firebase.MESSAGING_EVENT"
 * carries a message in its extras and reaches onMessageReceived; a token intent (as
 * FirebaseMessaging sends one) hands the device a new token, which getToken answers from then on,
 * and reaches onNewToken. Each intent is handled on a worker thread.
 */
public class FirebaseMessagingService extends Service {

    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    /** Called for each message delivered to this app. */
    public void onMessageReceived (RemoteMessage message) {
    }

    /** Called when this device gets a new registration token. */
    public void onNewToken (String token) {
    }

    @Override
    public IBinder onBind (Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand (final Intent intent, int flags, final int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            try {
                handleIntent(intent);
            } finally {
                stopSelf(startId);
            }
        }, "Firebase-Messaging-Intent-Handle").start();
        return START_NOT_STICKY;
    }

    private void handleIntent (Intent intent) {
        String action = intent.getAction();
        if (FirebaseMessaging.ACTION_NEW_TOKEN.equals(action)) {
            String token = intent.getStringExtra(FirebaseMessaging.EXTRA_TOKEN);
            FirebaseMessaging.getInstance().keepToken(token);
            onNewToken(token);
        } else if (ACTION_MESSAGING_EVENT.equals(action)) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
    }
}
