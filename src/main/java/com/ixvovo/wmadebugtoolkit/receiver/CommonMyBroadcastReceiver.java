/*
 * Turns a local-notification broadcast into a system notification and a saved entry in the debug
 * notification list. Only intents whose ALERT_TYPE is LocalNotification_ALERT are handled.
 * ALERT_DATA is both the notification text and the address opened when the notification is tapped.
 */
package com.ixvovo.wmadebugtoolkit.receiver;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixvovo.wmadebugtoolkit.view.WMADebugNotificationListActivity;

public class CommonMyBroadcastReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    String type = intent.getStringExtra("ALERT_TYPE");
    if ("LocalNotification_ALERT".equals(type)) {
      NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, context.getString(2131820913));
      mBuilder.setSmallIcon(android.R.mipmap.sym_def_app_icon);
      mBuilder.setDefaults(6);
      mBuilder.setPriority(1);
      mBuilder.setCategory("promo");
      mBuilder.setVisibility(1);
      mBuilder.setContentTitle(context.getString(2131820915));
      mBuilder.setContentText(intent.getStringExtra("ALERT_DATA"));
      mBuilder.setAutoCancel(true);

      // One random non-negative id serves as both the PendingIntent request code and the
      // notification id. Each alert therefore normally gets its own notification and
      // PendingIntent, and FLAG_UPDATE_CURRENT does not overwrite an earlier one.
      int id = (int) (Math.random() * Integer.MAX_VALUE);
      Intent intentUrl = new Intent(Intent.ACTION_VIEW);
      intentUrl.setData(Uri.parse(intent.getStringExtra("ALERT_DATA")));
      PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intentUrl, PendingIntent.FLAG_UPDATE_CURRENT);
      mBuilder.setContentIntent(pendingIntent);

      NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(context);
      mNotificationManager.notify(id, mBuilder.build());
      WMADebugNotificationListActivity.addNotification(context, context.getString(2131820915), intent.getStringExtra("ALERT_DATA"));
    }
  }
}
