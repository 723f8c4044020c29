package app.beacon2;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import action.PendingAction;

/**
 * Runs a pending action while its loading dialog is shown, then closes the dialog, whether the
 * action succeeded or threw. The last argument is the caller's continuation, unused here.
 */
public final class DialogJob implements Runnable {
    public final Dialog dialog;
    public final PendingAction action;
    public final Activity activity;
    public final Object continuation;

    public DialogJob(Dialog dialog, PendingAction action, Activity activity, Object continuation) {
        this.dialog = dialog;
        this.action = action;
        this.activity = activity;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        try {
            if (action != null) {
                action.run(activity);
            }
        } catch (Exception e) {
            Log.e("DialogJob", "Pending action failed", e);
        } finally {
            if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
                dialog.dismiss();
            }
        }
    }
}
