package common;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelteno.insider.E_2;

import app.track.EventTracker;

/**
 * Completion listener of the marketing SDK's tasks. Kind 8 ends the native rating flow: the
 * review card has been shown or skipped, and the end of the flow is logged.
 */
public final class IndexedListener implements OnCompleteListener {

    public final int kind;

    public IndexedListener (int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete (Task task) {
        EventTracker.track(E_2.showNativeRatingFlowSuccess, 4);
    }
}
