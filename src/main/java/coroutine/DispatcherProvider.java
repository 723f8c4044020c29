package coroutine;

import scheduling.DefaultScheduler;

/**
 * Where launched work runs: the shared background pool.
 */
public final class DispatcherProvider {
    public static final DefaultScheduler defaultDispatcher = new DefaultScheduler();

    private DispatcherProvider() {
    }
}
