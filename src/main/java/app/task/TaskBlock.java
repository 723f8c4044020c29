package app.task;

/**
 * A unit of work run for its result, which may be null.
 */
public interface TaskBlock {
    Object execute();
}
