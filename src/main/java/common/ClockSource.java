package common;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

/** A clock by kind: 17 reads the time since boot (an uptime clock); any other kind reads wall time. */
public final class ClockSource implements Clock {

    public final int kind;

    public ClockSource (int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime () {
        return kind == 17 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
