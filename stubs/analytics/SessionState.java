/*
 * Stand-in for the stored session state of Google Play services measurement (renamed into the
 * app's analytics package); play-services-measurement is not served here. Kept in memory.
 */
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** The current measurement session: when it was last active, its id, and the stored referrer. */
public final class SessionState {
    /** A session ends after this long without activity: 30 minutes. */
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public final AtomicBoolean newSession = new AtomicBoolean(false);
    public final AtomicLong lastActiveTime = new AtomicLong(0);
    public final AtomicLong sessionId = new AtomicLong(0);
    public final AtomicReference<String> referrer = new AtomicReference<>();

    /** True when more than the session timeout has passed since the last activity. */
    public boolean isExpired(long now) {
        return now - lastActiveTime.get() > SESSION_TIMEOUT_MILLIS;
    }
}
