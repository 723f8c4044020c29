package booking;

/**
 * Runs a task on a background-priority thread: the priority is lowered before the task starts.
 */
public final class ParkingBookingListener implements Runnable {
    public final Runnable runnable;

    public ParkingBookingListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        this.runnable.run();
    }
}
