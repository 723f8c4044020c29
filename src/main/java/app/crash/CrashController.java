package app.crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Handles crashes off the crashing thread: work is queued on one background thread, and the last
 * uncaught exception is kept with its time and thread name.
 */
public final class CrashController {
    public final Worker backgroundWorker = new Worker();
    public Throwable lastCrash;
    public long lastCrashTime;
    public String lastCrashThread;

    /** Runs crash work one task at a time on its own thread. */
    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public Task submit(Callable callable) {
            return Tasks.call(executor, callable);
        }
    }
}
