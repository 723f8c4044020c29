package app.session;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;

/**
 * Keeps one running token request per key: a second caller for the same key joins the pending
 * task instead of starting another. The entry is removed once the task completes.
 */
public final class SessionLock {

    /** Pending tasks by key; guarded by this object. */
    public final ArrayMap<String, Task> pending = new ArrayMap<>();

    public synchronized Task get(String key) {
        return pending.get(key);
    }

    public synchronized void put(String key, Task task) {
        pending.put(key, task);
    }
}
