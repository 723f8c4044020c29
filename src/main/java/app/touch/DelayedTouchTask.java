package app.touch;

import android.view.MotionEvent;

/**
 * A gesture step posted by TouchTracker: kind 0 is the press, 1 the long press and 2 the settled
 * click. Each clears its own slot when it runs; the click reports the tap count and resets it.
 */
public final class DelayedTouchTask implements Runnable {
    public final TouchTracker tracker;
    public final MotionEvent event;
    public final int kind;

    public DelayedTouchTask(TouchTracker tracker, MotionEvent event, int kind) {
        this.tracker = tracker;
        // The event is recycled after dispatch, so a copy is kept.
        this.event = MotionEvent.obtain(event);
        this.kind = kind;
    }

    @Override
    public void run() {
        TouchTracker tracker = this.tracker;
        switch (this.kind) {
            case 0:
                tracker.pressTask = null;
                return;
            case 1:
                tracker.longPressTask = null;
                tracker.clickCount = 0;
                return;
            default:
                tracker.clickTask = null;
                // clickCount holds the taps that replaced an earlier pending click, so the
                // series is one longer.
                int taps = tracker.clickCount + 1;
                tracker.clickCount = 0;
                if (tracker.listener != null) {
                    tracker.listener.onCountChanged(taps);
                }
                return;
        }
    }
}
