package listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.pelteno.insider.Insider;

/**
 * Failure listener of the marketing SDK's tasks. Kind 9 follows the registration of the
 * geofences: a failure is reported to the SDK as an exception, like its other errors.
 */
public final class FailureListener implements OnFailureListener {

    public final int kind;

    public FailureListener (int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure (Exception error) {
        Insider.Instance.putException(error);
    }
}
