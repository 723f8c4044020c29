package app.dispatch;

import android.app.Activity;

import app.auth.ApiCallback;

/**
 * Runs once the mall token is fresh. Action 28: the member confirmed leaving a course from its
 * detail screen; the screen closes with RESULT_OK so that the course list that opened it reloads.
 */
public final class ActionCallback implements ApiCallback {
    public final int action;
    public final Object target;

    public ActionCallback(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onSuccess() {
        if (action == 28) {
            Activity activity = (Activity) target;
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
