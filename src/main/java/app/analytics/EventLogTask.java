package app.analytics;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

/**
 * Logs one app event with its parameters to the Meta app-events logger, off the touch thread.
 */
public final class EventLogTask implements Runnable {
    public final String eventName;
    public final Bundle params;
    public final int kind;

    public EventLogTask(String eventName, Bundle params, int kind) {
        this.eventName = eventName;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(eventName, params);
    }
}
