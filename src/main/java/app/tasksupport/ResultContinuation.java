package app.tasksupport;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * The follow-up a serial worker keeps after its latest task (kind 16): it completes once that task
 * has finished, whatever the outcome, so the next task can be chained after it.
 */
public final class ResultContinuation implements Continuation<Object, Void> {
    public final int kind;

    public ResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Void then(Task<Object> task) {
        return null;
    }
}
