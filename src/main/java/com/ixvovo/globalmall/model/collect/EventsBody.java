/*
 * Event record filled by either appEvent or notificationEvent. Both stamp the current time and the
 * Android ID. appEvent sets event_type "1" along with the app name, a fixed version string, the
 * behavior key and the screen name. notificationEvent sets event_type "7" and type only. Nothing
 * clears earlier fields, so calling both on one object keeps the values from both calls.
 */
package com.ixvovo.globalmall.model.collect;

import app.ui3.AppUtils;

import android.app.Activity;

import com.ixvovo.globalmall.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class EventsBody {
    private String app_name;
    private String app_version;
    private String data_time;
    private String longitude;
    private String latitude;
    private String event_id;
    private String behavior_type;
    private String previous_app_version;
    private String screen_name;
    private String event_type;
    private String type;

    public void appEvent(Activity activity, String key) {
        // The time has millisecond precision and is formatted in the device's default time zone,
        // with no zone written into the text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        data_time = dateFormat.format(Calendar.getInstance().getTime());
        // event_type 1 app
        event_type = "1";
        event_id = AppUtils.getAndroidId(activity);
        app_name = activity.getString(R.string.app_name);
        app_version = "4.39.0";
        behavior_type = key;
        // screen_name is the calling activity's simple class name; an activity class MainActivity
        // gives "MainActivity".
        screen_name = activity.getClass().getSimpleName();
    }

    /**
     * Leaves app_name, app_version, behavior_type and screen_name unset unless appEvent was called
     * on the same object earlier.
     */
    public void notificationEvent(Activity activity, String type) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        data_time = dateFormat.format(Calendar.getInstance().getTime());
        // event_type 7 notification
        event_type = "7";
        event_id = AppUtils.getAndroidId(activity);
        this.type = type;
    }

    public void setPrevious_app_version(String pervious_app_version) {
        this.previous_app_version = pervious_app_version;
    }
}
