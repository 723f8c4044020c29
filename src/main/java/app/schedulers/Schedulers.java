/*
 * Exposes the main-thread HandlerScheduler, copied once from MainSchedulerHolder during static
 * initialization and checked to be non-null.
 */
package app.schedulers;

public abstract class Schedulers {
    public static final HandlerScheduler mainThreadScheduler;

    static {
        HandlerScheduler handlerScheduler;
        try {
            handlerScheduler = MainSchedulerHolder.mainThreadScheduler;
            if (handlerScheduler == null)
                throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable throwable) {
            // Any failure during setup is rethrown through ExceptionHelper.wrapOrThrow, so class
            // initialization fails.
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(throwable);
        }
        mainThreadScheduler = handlerScheduler;
    }

    /**
     * Returns the same instance on every call.
     */
    public static HandlerScheduler mainThread() {
        HandlerScheduler handlerScheduler = mainThreadScheduler;
        if (handlerScheduler == null)
            throw new NullPointerException("scheduler == null");
        return handlerScheduler;
    }
}
