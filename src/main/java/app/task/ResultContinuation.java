package app.task;

import com.google.android.gms.tasks.SuccessContinuation;

/**
 * A continuation that turns a successful task's result into the next task (Play services
 * {@link SuccessContinuation} with untyped results), so it can be passed to Task.onSuccessTask.
 */
public interface ResultContinuation extends SuccessContinuation<Object, Object> {
}
