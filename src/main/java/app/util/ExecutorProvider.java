package app.util;

import java.util.concurrent.Executor;

/**
 * An executor handed out on demand: it runs each task on the executor it wraps. kind says which
 * background component it serves.
 */
public final class ExecutorProvider implements Executor {
    public final int kind;
    public final Executor delegate;

    public ExecutorProvider(int kind, Executor delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(command);
    }
}
