package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Play services measurement SDK's worker (no registry serves that SDK): posted
 * work runs in order on one background thread.
 */
public final class WorkScheduler {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        thread.setDaemon(true);
        return thread;
    });

    public void post(Runnable work) {
        worker.execute(work);
    }

    /** Whether the calling thread is the measurement worker. */
    public boolean isWorkerThread() {
        return "Measurement Worker".equals(Thread.currentThread().getName());
    }
}
