package app.beacon2;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import action.PendingAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs a pending action while its loading dialog is shown, then closes the dialog, whether the
 * action succeeded or threw: the coroutine block that the caller launches on the main dispatcher.
 * The last argument is the caller's continuation, unused here.
 */
public final class DialogJob implements Runnable, Function2<CoroutineScope, Continuation<? super Unit>, Object> {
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

    /** The coroutine's body: runs the job and completes at once. */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        run();
        return Unit.INSTANCE;
    }
}
