package app.functions;

/**
 * Supplies a value built on demand, such as a scheduler configuration.
 */
public interface SchedulerCallback {
    Object get();
}
