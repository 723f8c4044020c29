package app.hook;

/**
 * Supplies an object on demand, such as the executor of a background component.
 */
public interface ExecutorHook {
    Object get();
}
