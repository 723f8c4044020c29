/*
 * Stand-in for the event logger of Google Play services measurement (renamed into the app's
 * analytics package); play-services-measurement is not served here. Events and user properties
 * are kept in memory.
 */
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Logs measurement events and user properties. */
public final class AnalyticsEvents {
    /** Events logged, as "origin/name" with their parameters. */
    public final List<Object[]> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public synchronized void setUserProperty(long time, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    public synchronized void logEvent(long time, Bundle params, String origin, String name) {
        events.add(new Object[] {time, origin + "/" + name, new Bundle(params)});
    }
}
