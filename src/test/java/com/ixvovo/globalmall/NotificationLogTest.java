/*
 * Posts two notifications by different routes, a messaging intent to the app's messaging service
 * and a broadcast to the debug toolkit's receiver, then opens the toolkit's notification list from
 * its menu. Each row's second text line is collected, and the push's message, sent first, is
 * expected below the alert's data. The wait on shared preferences between the two posts fixes
 * their order.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.wmadebugtoolkit.receiver.CommonMyBroadcastReceiver;
import com.ixvovo.wmadebugtoolkit.view.WMADebugNotificationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The debug toolkit's log of the notifications that the app posted. */
@RunWith(RobolectricTestRunner.class)
public class NotificationLogTest {
    @Test
    public void theLogListsThePostedNotificationsNewestFirst() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());

        // A push of the mall, as Firebase delivers it to the app's messaging service.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT");
        push.putExtra("title", "Weekend sale");
        push.putExtra("msg", "50% off on 3F");
        // Flags 0 and start id 1, as one start delivered by the system.
        Robolectric.buildService(MyFirebaseService.class, push).create().startCommand(0, 1);
        // Blocks until the service has stored its record, so the push is logged before the alert
        // and newest-first order is definite.
        AppLauncher.waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("notification_prefs", 0).contains("notification_data") ? true : null, 5000);
        // Then the debug menu's test notification, when its alarm goes off.
        Intent alert = new Intent(RuntimeEnvironment.getApplication(), CommonMyBroadcastReceiver.class);
        alert.putExtra("ALERT_TYPE", "LocalNotification_ALERT");
        alert.putExtra("ALERT_DATA", "https://example.com/sale");
        // The alert's data string, not a title, is what its row shows as text.
        RuntimeEnvironment.getApplication().sendBroadcast(alert);

        DebugToolkit.choose(DebugToolkit.openMenu(home), "Notification list");
        WMADebugNotificationListActivity log = DebugToolkit.startNext(WMADebugNotificationListActivity.class);
        // Measuring and laying out the list at a fixed 320 by 470 makes it create its row views;
        // without this its child count is 0 and the row list would be empty.
        log.recyclerView.measure(0, 0);
        log.recyclerView.layout(0, 0, 320, 470);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < log.recyclerView.getChildCount(); i++) {
            rows.add(((TextView) log.recyclerView.getChildAt(i).findViewById(android.R.id.text2)).getText().toString());
        }
        // The alert, posted last, comes first.
        assertEquals(Arrays.asList("https://example.com/sale", "50% off on 3F"), rows);
    }
}
