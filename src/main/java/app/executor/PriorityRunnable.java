/*
 * Wraps a task and, according to type, either sets the running thread's Android priority first,
 * catches and logs the task's exceptions, or runs it unchanged.
 */
package app.executor;

import tracking.EventTracker;

public final class PriorityRunnable implements Runnable {
    // 0: default priority, 1: logs failures, 2: runs as is, other: background priority
    public final int type;
    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable, int i) {
        this.type = i;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // 0 is the default priority, and the setting stays on the thread after the task
                // returns.
                android.os.Process.setThreadPriority(0);
                this.runnable.run();
                return;
            case 1:
                try {
                    this.runnable.run();
                } catch (Exception e) {
                    EventTracker.logError("Executor", "Background execution failure.", e);
                }
                return;
            case 2:
                this.runnable.run();
                return;
            default:
                android.os.Process.setThreadPriority(10);
                this.runnable.run();
                return;
        }
    }

    @Override
    public String toString() {
        // Only the pass-through wrapper shows the inner task's description.
        switch (this.type) {
            case 2:
                return this.runnable.toString();
            default:
                return super.toString();
        }
    }
}
