/*
 * Reads and removes session tokens kept in a preference-backed queue. openStore must run first,
 * because saveSession and loadSession use the store it creates. All three methods are synchronized
 * on this object, so replacing the store never overlaps a read.
 */
package app.session;

import app.analytics.InAppDialog;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class SessionStore {
    public static WeakReference cachedRef;
    public InAppDialog store;
    public final ScheduledThreadPoolExecutor executor;
    public final SharedPreferences prefs;

    public SessionStore(SharedPreferences prefs, ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
        this.prefs = prefs;
    }

    public final synchronized void openStore() {
        this.store = InAppDialog.fromPreferences(this.prefs, this.executor);
    }

    public final synchronized void saveSession(SessionToken session) {
        this.store.removeAndNotify(session.serialized);
    }

    public final synchronized SessionToken loadSession() {
        // Only looks at the head entry and does not remove it, so repeated calls return the same
        // token until the store changes.
        String raw = this.store.peekQueue();
        Pattern pattern = SessionToken.TOKEN_PATTERN;
        SessionToken session = null;
        if (!TextUtils.isEmpty(raw)) {
            // stored entries have the form "<first>!<second>"
            String[] parts = raw.split("!", -1);
            if (parts.length == 2) {
                session = new SessionToken(parts[0], parts[1]);
            }
        }
        return session;
    }
}
