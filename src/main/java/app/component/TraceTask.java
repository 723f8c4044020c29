package app.component;

/** A component factory whose creation is recorded as a named trace section. */
public final class TraceTask {

    public final String name;
    public final RetryHandler delegate;

    public TraceTask(String name, RetryHandler delegate) {
        this.name = name;
        this.delegate = delegate;
    }
}
