package app.task;

import com.ixvovo.globalmall.member.gesturelock.GestureLockLayout;
import com.ixvovo.globalmall.member.gesturelock.SetGestureActivity;

/**
 * Work posted to run a moment later. Kind 10: clears a rejected pattern from the gesture lock of
 * a SetGestureActivity, so that the member can draw again.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 10) {
            SetGestureActivity activity = (SetGestureActivity) target;
            if (!activity.isFinishing()) {
                ((GestureLockLayout) activity.gestureBinding.primaryView).resetGesture();
            }
        }
    }
}
