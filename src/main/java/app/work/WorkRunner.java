package app.work;

import app.workspec.WorkId;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs background work and keeps the progress that each piece reports.
 */
public final class WorkRunner {
    public final Tracker tracker = new Tracker();

    /** The latest progress of each piece of work, and whether it has finished. */
    public static final class Tracker {
        public final Map<String, Integer> progress = new HashMap<>();
        public final Map<String, Boolean> finished = new HashMap<>();

        public synchronized void update(WorkId work, int progress, boolean finished) {
            this.progress.put(work.id, progress);
            this.finished.put(work.id, finished);
        }
    }
}
