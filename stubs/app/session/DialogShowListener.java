package app.session;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.receivers.AppBroadcastReceiver;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Stand-in for Firebase Messaging's background sync task under the name the code uses
 * (firebase-messaging is not served here): it makes sure this device has its registration token.
 * Without a network it waits for one: a connectivity receiver (AppBroadcastReceiver type 1) runs
 * it again once the device is back online.
 */
public final class DialogShowListener implements Runnable {
    public final Object messaging;
    public final long nextDelaySeconds;

    public DialogShowListener(FirebaseMessaging messaging, long nextDelaySeconds) {
        this.messaging = messaging;
        this.nextDelaySeconds = nextDelaySeconds;
    }

    /** Whether the device has a connected network. */
    public boolean hasConnectivity() {
        Context context = ((FirebaseMessaging) messaging).b;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        if (!hasConnectivity()) {
            new AppBroadcastReceiver(1, this).registerConnectivityReceiver();
            return;
        }
        ((FirebaseMessaging) messaging).getToken();
    }
}
