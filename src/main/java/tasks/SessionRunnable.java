package tasks;

import android.app.job.JobParameters;

import com.pelteno.insider.Insider;
import com.pelteno.insider.SessionPayloadJobService;

/**
 * Background work of the marketing SDK's jobs. Kind 5 is the session payload job: the session
 * data is already kept by the SDK, so the job records nothing new and finishes without asking to
 * be rescheduled.
 */
public final class SessionRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public SessionRunnable(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                try {
                    ((SessionPayloadJobService) owner).b((JobParameters) payload);
                } catch (Exception exception) {
                    Insider.Instance.putException(exception);
                }
                return;
            default:
                if (payload instanceof Runnable) {
                    ((Runnable) payload).run();
                }
                return;
        }
    }
}
