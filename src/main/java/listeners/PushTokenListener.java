package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixvovo.globalmall.member.register.RegisterVerifyActivity;

/**
 * Keeps the device's push registration token on the sign-up verification screen, which sends it
 * with the first login of the new member.
 */
public final class PushTokenListener implements OnCompleteListener<String> {

    public final RegisterVerifyActivity activity;

    public PushTokenListener (RegisterVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete (Task<String> task) {
        if (task.isSuccessful()) {
            this.activity.pendingCode = task.getResult();
        }
    }
}
