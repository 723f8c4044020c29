package data;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import domain.Channels;

/**
 * Prepares the tag SDK before its home screen builds its presenter: the signal notification
 * channel is created (creating an existing channel again changes nothing).
 */
public final class Initializer {
    public static final Initializer INSTANCE = new Initializer();

    private Initializer() {
    }

    public final void init(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(Channels.SIGNAL, Channels.SIGNAL, NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }
}
