/*
 * Stand-in for the Crashlytics controller under the name the code uses; firebase-crashlytics is
 * not served here. The log it keeps is an in-memory list of the latest entries.
 */
package j4;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Keeps the custom log and runs its writes on the background worker e. */
public class n_2 {
    /** Entries kept at most; older ones are dropped first. */
    public static final int MAX_LOG_ENTRIES = 64;

    public final Worker e = new Worker();
    private final ArrayDeque<String> log = new ArrayDeque<>();

    /** Adds one entry, stamped with its time relative to the core's start. */
    public synchronized void writeToLog(long timestamp, String message) {
        if (log.size() == MAX_LOG_ENTRIES) {
            log.removeFirst();
        }
        log.addLast(timestamp + " " + message);
    }

    /** The entries kept, oldest first. */
    public synchronized List<String> logEntries() {
        return new ArrayList<>(log);
    }

    /** Runs the controller's tasks one after another. */
    public static final class Worker {
        public final ExecutorService o = Executors.newSingleThreadExecutor();

        public void L(Runnable task) {
            o.execute(task);
        }
    }

    /** Picks the app exception marker files among the common files. */
    public static final h_2 r = new h_2();

    /** Where the crash reporter's files live: b is the directory of the common files. */
    public static final class Files {
        public final Object b;

        public Files(java.io.File dir) {
            this.b = dir;
        }
    }

    /** The report store: b is the store of the reports written to disk. */
    public static final class Reports {
        public final Object b;

        public Reports(o4.a_2 store) {
            this.b = store;
        }
    }

    /** Completes once the unsent reports have been dealt with (sent or deleted). */
    public static final class Signal {
        public final com.google.android.gms.tasks.TaskCompletionSource<Void> source = new com.google.android.gms.tasks.TaskCompletionSource<>();

        public void d(Object value) {
            source.trySetResult(null);
        }
    }

    private static final java.io.File ROOT = new java.io.File(System.getProperty("java.io.tmpdir"), ".crashlytics.v3");
    public final Files g = new Files(ROOT);
    public final Reports m = new Reports(new o4.a_2(new o4.b_2(ROOT)));
    public final Signal q = new Signal();
    /** Whether reports may be sent. */
    public final t_2 b = new t_2();
    /** The id of the session opened last, null before the first. */
    public volatile String currentSessionId;

    /** Opens a new session with the given id; onDemand says whether a report asked for it. */
    public static void a(n_2 controller, String sessionId, Boolean onDemand) {
        controller.currentSessionId = sessionId;
        controller.writeToLog(System.currentTimeMillis(), "Opening a new session with ID " + sessionId + (onDemand ? " on demand" : ""));
    }
}
