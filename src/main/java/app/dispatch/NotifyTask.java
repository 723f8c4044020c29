package app.dispatch;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

import app.analytics.InAppDialog;

/**
 * Work posted on an executor after a change, chosen by kind. Kind 4: writes a string queue kept
 * in preferences (an {@link InAppDialog} made by {@code fromPreferences}) back to them, each item
 * followed by the queue's separator, so that the stored queue matches the one in memory.
 */
public final class NotifyTask implements Runnable {

    public final int kind;
    public final Object target;

    public NotifyTask (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run () {
        InAppDialog queue = (InAppDialog) this.target;
        String separator = (String) queue.sink;
        StringBuilder stored = new StringBuilder();
        synchronized ((ArrayDeque) queue.queue) {
            for (Object item : (ArrayDeque) queue.queue) {
                stored.append(item).append(separator);
            }
            ((SharedPreferences) queue.source).edit().putString((String) queue.label, stored.toString()).commit();
        }
    }
}
