package app.register;

import com.ixvovo.globalmall.member.register.RegisterActivity;

/**
 * Kind 0: the wait before another verification code may be requested, counted once a second
 * from the register screen's resendTimestamp. The seconds left are kept on the screen, and the
 * ticking stops when they reach 0.
 */
public final class CountdownRunnable implements Runnable {
    /** How long the member waits before asking for another code. */
    public static final int WAIT_SECONDS = 60;

    public final RegisterActivity activity;
    public final int kind;

    public CountdownRunnable(RegisterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        long elapsedSeconds = (System.currentTimeMillis() - activity.resendTimestamp) / 1000L;
        int left = (int) Math.max(0L, WAIT_SECONDS - elapsedSeconds);
        activity.resendSecondsLeft = left;
        if (left == 0 && activity.scheduledExecutor != null) {
            activity.scheduledExecutor.shutdown();
        }
    }
}
