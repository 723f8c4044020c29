package app.ui3;

import io.reactivex.functions.Consumer;

/**
 * The error consumer of a subscription that gave none of its own: the error is logged as
 * RxJava's "onError not implemented" (see CompositeCallbacks.logThrowable).
 */
public interface ErrorConsumer extends Consumer<Object> {
    void logThrowable(Object error);

    @Override
    default void accept(Object error) {
        logThrowable(error);
    }
}
