package app.sched;

/**
 * A clock that schedulers read.
 */
public interface SchedulerCallback {
    /** Current time in milliseconds. */
    long getTime();
}
