package timer;

import android.os.CountDownTimer;

import app.click.ReserveFragment;

/**
 * Refreshes the waiting-list screen: started once the queue has loaded, it asks for the queue
 * again when a minute has passed, so the numbers shown stay current.
 */
public final class WaitingCountDownTimer extends CountDownTimer {
    /** How long the shown queue is kept before it is loaded again. */
    public static final long REFRESH_INTERVAL_MS = 60_000L;

    public final ReserveFragment fragment;

    public WaitingCountDownTimer(ReserveFragment fragment) {
        super(REFRESH_INTERVAL_MS, REFRESH_INTERVAL_MS);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only the end of the interval matters.
    }

    @Override
    public void onFinish() {
        // A screen that is no longer shown does not reload.
        if (this.fragment.isAdded()) {
            this.fragment.requestWaitingInfo();
        }
    }
}
