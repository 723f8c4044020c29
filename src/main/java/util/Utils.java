package util;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.beacon.WelraVioSdk;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Helpers of the tag SDK screens.
 */
public final class Utils {

    private Utils() {
    }

    /** Runs the single on the io scheduler and delivers its result on the main thread. */
    public static Single applySchedulers(Single single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shows a notification on the given channel. A later notification with the same id replaces
     * the earlier one.
     */
    public static void showNotification(String channelId, int id, Context context, String title, String message) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(WelraVioSdk.defaultIcon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, builder.build());
            com.ixvovo.wmadebugtoolkit.view.WMADebugNotificationListActivity.addNotification(context, title, message);
        }
    }
}
