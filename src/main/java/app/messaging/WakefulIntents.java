package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Wake locks held while a push message's intent is handled: each intent started through
 * {@link #start} carries a lock id, and {@link #complete} releases that lock.
 */
public final class WakefulIntents {

    public static final String EXTRA_WAKE_LOCK = "app.messaging.wakelock";
    private static final java.util.Map<Integer, PowerManager.WakeLock> LOCKS = new java.util.HashMap<>();
    private static int nextId = 1;

    private WakefulIntents() {
    }

    /** Holds a wake lock for at most timeoutMs while intent is handled. */
    public static synchronized void start(Context context, Intent intent, long timeoutMs) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            return;
        }
        PowerManager.WakeLock lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:push");
        lock.setReferenceCounted(false);
        int id = nextId++;
        intent.putExtra(EXTRA_WAKE_LOCK, id);
        LOCKS.put(id, lock);
        lock.acquire(timeoutMs);
    }

    /** Releases the lock taken for intent, if any. */
    public static synchronized void complete(Intent intent) {
        int id = intent.getIntExtra(EXTRA_WAKE_LOCK, 0);
        PowerManager.WakeLock lock = LOCKS.remove(id);
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
    }
}
