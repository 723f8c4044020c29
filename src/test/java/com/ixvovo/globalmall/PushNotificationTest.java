/*
 * Exercises push handling by finding, through the package manager, the service registered for the
 * messaging-event action and starting it with an intent, as the platform would. deliverPush packs
 * key/value pairs into that intent. One test checks that an app push is posted with its title and
 * text, that a badge count is broadcast to a faked launcher, and that the tap intent reaches
 * HomeActivity, which opens the restaurant screen for the scheme's store id. Another checks that
 * two blank-badge pushes each keep their own title. A third checks that a push marked for the
 * marketing SDK ends up in that SDK's message centre and not on the app's channel.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.pelteno.insider.Insider;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A push reaches the app's messaging service, which posts it or hands it to the marketing SDK. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /** Starts the service that the manifest declares for messaging events with the intent, as the platform does. */
    static void startMessagingService(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Limiting the query to the app's package finds only its own service; resolveService
        // returns null on no match, which then throws on serviceInfo.
        ResolveInfo service = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // The class is loaded by the resolved name and must extend Service; startCommand runs with
        // flags 0 and start id 1 after create.
        Robolectric.buildService(Class.forName(service.serviceInfo.name).asSubclass(Service.class), intent).create().startCommand(0, 1);
    }

    /** A push with the data's keys and values, delivered as the platform does. */
    static void deliverPush(String... data) throws Exception {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Arguments are read in pairs, key then value: ("title", "Winter sale", "badge", "3")
        // gives two string extras. An odd count throws ArrayIndexOutOfBoundsException on the last
        // key.
        for (int i = 0; i < data.length; i += 2) {
            push.putExtra(data[i], data[i + 1]);
        }
        startMessagingService(push);
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Application.NOTIFICATION_SERVICE);
    }

    /** A launcher that shows badges the common way, so that the badge count has somewhere to go. */
    private static void installBadgeLauncher() {
        // The same fake launcher answers both the home intent and the badge-update action; the
        // badge assertion below relies on the broadcast finding a receiver.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "org.example.launcher";
        launcher.activityInfo.name = "org.example.launcher.Home";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), launcher);
    }

    @Test
    public void pushIsPostedWithItsBadgeAndTappingItOpensItsScheme() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        installBadgeLauncher();

        deliverPush("title", "Winter sale", "msg", "Half price at the food court", "badge", "3",
                "scheme", "twglobalmall://food?store_id=TY");

        // Returns the Notification of the first active entry once one exists.
        Notification posted = AppLauncher.waitFor(() -> notifications().getActiveNotifications().length > 0
                ? notifications().getActiveNotifications()[0].getNotification() : null, 5000);
        assertEquals("Winter sale", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price at the food court", posted.extras.getString(Notification.EXTRA_TEXT));
        Intent badge = null;
        // Keeps the last broadcast that carries badge_count. If none is sent, badge stays null and
        // the assertion below throws.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            badge = sent.hasExtra("badge_count") ? sent : badge;
        }
        // The push sent "3" as text, but getIntExtra returns the -1 default for a string extra, so
        // this passes only if the app broadcast an int.
        assertEquals(3, badge.getIntExtra("badge_count", -1));

        // The tap goes back to the screen in front, which follows the push's scheme.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        // Called directly, as bringing the running HomeActivity to the front with the tap intent
        // would do.
        home.onNewIntent(tap);
        Intent opened = AppLauncher.nextStarted(GMRestaurantActivity.class);
        // store_id=TY in the push's scheme must arrive as the restaurant screen's store id extra.
        assertEquals("TY", opened.getStringExtra("BUNDLE_KEY_STORE_ID"));
    }

    /** A push with a blank badge is posted, and each of two pushes opens its own scheme. */
    @Test
    public void pushesWithABlankBadgeEachKeepTheirScheme() throws Exception {
        AppLauncher.startServer();
        AppLauncher.launchToHome(new ArrayList<>());

        deliverPush("title", "Winter sale", "msg", "Food court", "badge", "", "scheme", "twglobalmall://food?store_id=TY");
        deliverPush("title", "Spring sale", "msg", "Cinema", "badge", "", "scheme", "twglobalmall://food?store_id=BQ");

        // Waits for exactly two, so a second push replacing the first would leave one notification
        // and fail the wait.
        AppLauncher.waitFor(() -> notifications().getActiveNotifications().length == 2 ? true : null, 5000);
        for (android.service.notification.StatusBarNotification n : notifications().getActiveNotifications()) {
            Intent tap = shadowOf(n.getNotification().contentIntent).getSavedIntent();
            // Each tap intent must carry its own notification's title, which shows the two pushes
            // did not share one intent.
            assertEquals(n.getNotification().extras.getString(Notification.EXTRA_TITLE), tap.getStringExtra("title"));
        }
    }

    @Test
    public void insiderPushGoesToTheMarketingSdksMessageCentre() throws Exception {
        AppLauncher.startServer();
        AppLauncher.launchToHome(new ArrayList<>());

        deliverPush("source", "Insider", "camp_id", "77", "title", "Flash deal", "message", "Only today");

        AtomicReference<JSONArray> centre = new AtomicReference<>();
        AppLauncher.waitFor(() -> {
            // Queries up to 10 messages from the epoch to a minute ahead, repeating until the
            // callback has stored a non-empty array.
            Insider.Instance.getMessageCenterData(10, new Date(0), new Date(System.currentTimeMillis() + 60000), centre::set);
            return centre.get() != null && centre.get().length() > 0 ? centre.get() : null;
        }, 5000);
        assertEquals("Flash deal", centre.get().getJSONObject(0).getString("title"));
        // Only the SDK's own notification is posted, not the app's.
        List<String> channels = new ArrayList<>();
        // Waits until some notification is posted before collecting channel ids, so an empty list
        // cannot pass by default.
        AppLauncher.waitFor(() -> notifications().getActiveNotifications().length > 0 ? channels : null, 5000);
        for (android.service.notification.StatusBarNotification n : notifications().getActiveNotifications()) {
            channels.add(n.getNotification().getChannelId());
        }
        assertTrue(channels.toString(), !channels.contains(RuntimeEnvironment.getApplication().getString(R.string.notification_channel_id)));
    }
}
