package app.scanner;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for AltBeacon's CycledLeScanner under the name the code uses (the beacon library is not
 * served here): it keeps the wake-up alarm that restarts a scan cycle while the app sleeps.
 */
public class LeScanCycler {
    private static final String ACTION_WAKEUP = "org.altbeacon.beacon.startup.StartupBroadcastReceiver";
    private final Context context;
    private long wakeUpAt;

    public LeScanCycler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Sets the alarm that wakes the scanner after delayMillis. */
    public void setWakeUpAlarm(long delayMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        wakeUpAt = System.currentTimeMillis() + delayMillis;
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, wakeUpAt, wakeUpIntent());
        }
    }

    /** Cancels the wake-up alarm, e.g. when the user switches away. */
    public void cancelAlarm() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(wakeUpIntent());
        }
        wakeUpAt = 0L;
    }

    public long getWakeUpAt() {
        return wakeUpAt;
    }

    private PendingIntent wakeUpIntent() {
        Intent intent = new Intent(ACTION_WAKEUP).setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
