/*
 * Exercises the debug toolkit that quick taps open over home: the app info sheet, the debug menu's
 * entries, and its local test notification. Each test launches to home against the stub server and
 * then works through the DebugToolkit helpers. Results are read from Robolectric's shadows of the
 * started intents, dialogs, alarm manager, toasts and notification manager.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.wmadebugtoolkit.view.WMADebugNotificationListActivity;
import com.ixvovo.wmadebugtoolkit.view.WMAHttpTransactionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The app info sheet that quick taps open on a screen, and its debug menu. */
@RunWith(RobolectricTestRunner.class)
public class AppInfoSheetTest {
    private HomeActivity home;

    @Before
    public void launch() throws Exception {
        AppLauncher.startServer();
        home = AppLauncher.launchToHome(new ArrayList<>());
        // Passes over the screens that the start asked for.
        AppLauncher.nextStarted(Object.class);
    }

    @Test
    public void fiveQuickTapsOpenTheSheetWithTheAppsVersionAndBuildType() {
        // Four taps fall short of the five that the sheet needs, so the menu sheet stays unadded.
        DebugToolkit.tapQuickly(home, 4);
        assertFalse(home.menuSheet.isAdded());

        Dialog sheet = DebugToolkit.openAppInfo(home);
        List<String> rows = AppLauncher.visibleText(sheet);
        assertTrue(rows.toString(), rows.contains("App version: 4.39.0"));
        assertTrue(rows.toString(), rows.contains("Build type: release"));

        // Close dismisses the info sheet without adding the menu sheet.
        DebugToolkit.choose(sheet, "Close");
        assertFalse(home.menuSheet.isAdded());
    }

    @Test
    public void eachMenuEntryOpensItsPage() {
        Dialog menu = DebugToolkit.openMenu(home);
        assertFalse(home.menuSheet.isAdded());
        assertTrue(menu.isShowing());

        DebugToolkit.choose(menu, "App settings");
        // Read right after each choice, so each intent is the one that entry started.
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.ixvovo.globalmall", settings.getDataString());

        DebugToolkit.choose(menu, "Error report");
        Intent report = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", report.getAction());

        DebugToolkit.choose(menu, "Notification list");
        DebugToolkit.startNext(WMADebugNotificationListActivity.class);
        DebugToolkit.choose(menu, "HTTP log");
        DebugToolkit.startNext(WMAHttpTransactionListActivity.class);

        // Close hides the menu dialog.
        DebugToolkit.choose(menu, "Close");
        assertFalse(menu.isShowing());
    }

    @Test
    public void theTestNotificationIsPostedTenSecondsLater() throws Exception {
        DebugToolkit.choose(DebugToolkit.openMenu(home), "Send a local notification");
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) DebugToolkit.find(prompt.getWindow().getDecorView(), view -> view instanceof EditText)).setText("https://example.com/sale");
        prompt.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the click posted, the toast among it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Reminder set.", ShadowToast.getTextOfLatestToast());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Trigger time minus now, rounded to whole seconds: the +500 ms rounds to nearest, so a
        // trigger 9,980 ms away gives (9980 + 500) / 1000 = 10.
        long inSeconds = (alarm.getTriggerAtMs() - System.currentTimeMillis() + 500) / 1000;
        assertEquals(10, inSeconds);
        // Sends the alarm's PendingIntent directly instead of waiting ten seconds; idling then
        // runs what it delivers.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification carries the typed URL as its text.
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Debug alert", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("https://example.com/sale", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void anEmptyValueSchedulesNothing() {
        DebugToolkit.choose(DebugToolkit.openMenu(home), "Send a local notification");
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirmed with the field left empty.
        prompt.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        // No toast at all, not even one reporting an error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
