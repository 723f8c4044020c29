/*
 * Turns incoming Firebase messages into notifications. Messages whose data has source "Insider"
 * are passed to the Insider SDK. Other messages have their title, msg, badge and scheme read from
 * the data map, and the badge sets the launcher badge count. A high-priority notification is then
 * built whose tap opens the current activity, or SplashActivity when there is none, with scheme
 * and title extras when a scheme is given. It is posted, and added to the debug notification list,
 * only when POST_NOTIFICATIONS is granted. onNewToken fetches the token again through
 * MyApplication.
 */
package com.ixvovo.globalmall;

import androidx.core.app.NotificationManagerCompat;

import androidx.core.app.NotificationCompat;


import androidx.core.content.PermissionChecker;

import com.google.firebase.messaging.RemoteMessage;

import app.ui3.AppUtils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.pelteno.insider.Insider;
import com.ixvovo.globalmall.insider.InsiderEventTracker;

import java.text.SimpleDateFormat;

import java.util.Map;

public class MyFirebaseService
        extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived (RemoteMessage pushMessage) {
        InsiderEventTracker.getInstance();
        InsiderEventTracker.getInstance();
        Context context = this.getApplicationContext();
        // pushes sent by Insider are handled by its SDK
        if (((Map)pushMessage.getData()).containsKey("source") && "Insider".equals(((Map)pushMessage.getData()).getOrDefault("source", null))) {
            Insider.Instance.handleFCMNotification(context, pushMessage);
            return;
        }
        InsiderEventTracker.getInstance();
        String title = (String)((Map)pushMessage.getData()).getOrDefault("title", null);
        String message = (String)((Map)pushMessage.getData()).getOrDefault("msg", null);
        String badge = (String)((Map)pushMessage.getData()).getOrDefault("badge", null);
        // A missing badge counts as "0". A value that does not parse as a decimal int also counts
        // as 0.
        String badgeCount = badge == null ? "0" : badge;
        SimpleDateFormat dateTimeFormat = AppUtils.dateTimeFormat;
        int count;
        try {
            // Integer.valueOf("12") gives 12, while "abc" or " 3" throw and leave the count at 0.
            count = Integer.valueOf(badgeCount);
        } catch (NumberFormatException formatException) {
            count = 0;
        }
        try {
            // Launchers without badge support throw here. The failure is only logged, and only
            // when DEBUG (3) logging is enabled for the tag.
            ShortcutBadger.applyCountOrThrow(this, count);
        } catch (ShortcutBadgeException badgeException) {
            if (Log.isLoggable("ShortcutBadger", 3)) {
                Log.d("ShortcutBadger", "Unable to execute badge", badgeException);
            }
        }
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        int sdkInt = Build.VERSION.SDK_INT;
        NotificationCompat.Builder builder;
        // From API 26 the builder needs a channel id; this is the same string resource
        // MyApplication uses to create the channel.
        if (sdkInt >= 26) {
            String channelId = this.getString(2131821820);
            builder = new NotificationCompat.Builder(this, channelId);
        } else {
            builder = new NotificationCompat.Builder(this, (String) null);
        }
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), 2131624086));
        builder.setSmallIcon(2131624086);
        // 6 is DEFAULT_VIBRATE plus DEFAULT_LIGHTS. Priority 1 is PRIORITY_HIGH, and visibility 1
        // is VISIBILITY_PUBLIC.
        builder.setDefaults(6);
        builder.setPriority(1);
        builder.setCategory("promo");
        builder.setVisibility(1);
        builder.setContentTitle(title != null ? title : "");
        builder.setContentText(message == null ? "" : message);
        builder.setStyle(bigTextStyle);
        builder.setAutoCancel(true);
        Intent intent;
        if (MyApplication.currentActivity != null) {
            intent = new Intent(this, MyApplication.currentActivity.getClass());
            // 603979776 is FLAG_ACTIVITY_CLEAR_TOP plus FLAG_ACTIVITY_SINGLE_TOP, so an existing
            // instance of the activity is reused and brought to the top.
            intent.setFlags(603979776);
        } else {
            intent = new Intent(this, SplashActivity.class);
        }
        String scheme = (String)((Map)pushMessage.getData()).getOrDefault("scheme", null);
        // The scheme and title extras are added only for a non-empty scheme; without one the
        // intent carries no extras.
        if (!TextUtils.isEmpty(scheme)) {
            Bundle bundle = new Bundle();
            bundle.putString("scheme", scheme);
            bundle.putString("title", title);
            intent.putExtras(bundle);
        }
        // Random id in [0, Integer.MAX_VALUE). A repeated id replaces the earlier notification
        // with that id. From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE
        // is added there.
        int notificationId = (int)(Math.random() * 2.147483647E9);
        // Each notification uses its notification id as request code, so notifications aimed at
        // the same activity class keep separate PendingIntents.
        builder.setContentIntent(sdkInt >= 31 ? PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                : PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManagerCompat notifier = NotificationManagerCompat.from(this);
        // 0 is PERMISSION_GRANTED; when the permission is not granted, nothing is posted or
        // recorded.
        if (PermissionChecker.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            notifier.notify(notificationId, builder.build());
            com.ixvovo.wmadebugtoolkit.view.WMADebugNotificationListActivity.addNotification(this, title, message);
        }
    }

    /**
     * A new token is registered with the mall's server again.
     */
    @Override
    public final void onNewToken (String token) {
        MyApplication.fetchFcmToken();
    }
}
