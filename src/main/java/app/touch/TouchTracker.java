package app.touch;

import android.os.Handler;

import app.ui3.CompositeCallbacks;

/**
 * Touch state of a screen, fed by BaseActivity.dispatchTouchEvent: the pending press, long-press
 * and click tasks, the last position and time, and the count of quick repeated taps. When a click
 * settles, listener.onCountChanged gets the number of taps in the series.
 */
public final class TouchTracker {
    public CompositeCallbacks listener;
    public Handler handler;
    public DelayedTouchTask pressTask;
    public DelayedTouchTask longPressTask;
    public DelayedTouchTask clickTask;
    public int clickCount;
    public float lastX;
    public float lastY;
    public long lastEventTime;
    public boolean moved;
    public boolean slidingLongPress;
}
