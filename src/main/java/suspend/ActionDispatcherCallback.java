package suspend;

/** Told the result of a piece of work that a factory's product runs. */
public interface ActionDispatcherCallback {
    void onResult(Object result);
}
