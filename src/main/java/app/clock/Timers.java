package app.clock;

import android.os.SystemClock;

import app.sched.SchedulerCallback;

/**
 * A clock of the upload scheduler: kind 17 reads wall time, other kinds the time since boot.
 */
public final class Timers implements SchedulerCallback {
    public final int kind;

    public Timers(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        switch (this.kind) {
            case 17:
                return System.currentTimeMillis();
            default:
                return SystemClock.elapsedRealtime();
        }
    }
}
