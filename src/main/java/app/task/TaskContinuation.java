package app.task;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A step chained after a Task. As a success continuation, fetchToken gets the task's result and
 * returns the next task (unless overridden, a task already completed with that result). As a
 * plain continuation, call2 gets the finished task (unless overridden, its result).
 */
public interface TaskContinuation extends SuccessContinuation<Object, Object>, Continuation<Object, Object> {

    default Task fetchToken (Object result) {
        return Tasks.forResult(result);
    }

    default Object call2 (Task task) throws Exception {
        return task.getResult();
    }

    @Override
    default Task<Object> then (Object result) {
        return fetchToken(result);
    }

    @Override
    default Object then (Task<Object> task) throws Exception {
        return call2(task);
    }
}
