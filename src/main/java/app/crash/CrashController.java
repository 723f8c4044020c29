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

    /** Sends the crash reports kept on disk. */
    public final ReportsCoordinator reportsCoordinator = new ReportsCoordinator();

    /** Completed once the reports kept from earlier runs were dealt with. */
    public final UnsentReports unsentReports = new UnsentReports();

    /** Readies the controller for sending: the last crash is forgotten once it is reported. */
    public static void prepare(CrashController controller) {
        synchronized (controller) {
            controller.lastCrash = null;
        }
    }

    /** Hands the reports kept on disk to the uploader, which no build here has. */
    public static final class ReportsCoordinator {
        /** Sends the kept reports on executor; with no uploader they stay where they are. */
        public void sendReports(java.util.concurrent.Executor executor, Object dataTransportState) {
            executor.execute(() -> android.util.Log.d("FirebaseCrashlytics", "No report uploader in this build; reports stay on disk."));
        }
    }

    /** The task that the start-up waits on until the kept reports were dealt with. */
    public static final class UnsentReports {
        public final com.google.android.gms.tasks.TaskCompletionSource<Object> source = new com.google.android.gms.tasks.TaskCompletionSource<>();

        /** Completes the task with result; later calls change nothing. */
        public void complete(Object result) {
            source.trySetResult(result);
        }

        public com.google.android.gms.tasks.Task<Object> getTask() {
            return source.getTask();
        }
    }
}
