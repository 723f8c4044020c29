package app.crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Waits for a task even on the main thread, for at most four seconds.
 */
public final class TaskAwaiter {
    public static final long TIMEOUT_SECONDS = 4;

    private TaskAwaiter() {
    }

    /**
     * The task's result; TimeoutException when it does not finish in time, ExecutionException
     * with its failure when it fails.
     */
    public static Object awaitResult(Task task) throws InterruptedException, TimeoutException, ExecutionException {
        final CountDownLatch latch = new CountDownLatch(1);
        Executor direct = Runnable::run;
        task.addOnCompleteListener(direct, completed -> latch.countDown());
        if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new ExecutionException(new IllegalStateException("Task was cancelled"));
        }
        throw new ExecutionException(task.getException());
    }
}
