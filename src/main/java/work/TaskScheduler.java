package work;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs submitted work one piece at a time, in order, on a background executor; each submission
 * gives a Task with the work's result.
 */
public final class TaskScheduler {
    public final Worker executor;

    public TaskScheduler(Executor backing) {
        this.executor = new Worker(backing);
    }

    /** The serial queue: each piece starts once the previous one has finished, failed or not. */
    public static final class Worker {
        private final Executor backing;
        private final Object lock = new Object();
        private Task<Object> tail = Tasks.forResult(null);

        public Worker(Executor backing) {
            this.backing = backing;
        }

        public Task submit(final Callable callable) {
            synchronized (lock) {
                Task<Object> next = tail.continueWith(backing, previous -> callable.call());
                tail = next;
                return next;
            }
        }
    }
}
