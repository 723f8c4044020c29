package app.wallet;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a copy of a Retrofit call on the subscribing thread and emits its whole response, then
 * completes; disposing cancels the call.
 */
public final class CallObservable extends Observable {
    public final Call originalCall;

    public CallObservable(Call originalCall) {
        this.originalCall = originalCall;
    }

    @Override
    protected final void subscribeActual(Observer observer) {
        // A call can run only once, so every subscriber gets its own copy.
        Call call = originalCall.clone();
        CancellableTask task = new CancellableTask(call);
        observer.onSubscribe(task);
        if (task.isDisposed()) {
            return;
        }
        boolean terminated = false;
        try {
            Response response = call.execute();
            if (!task.isDisposed()) {
                observer.onNext(response);
            }
            if (!task.isDisposed()) {
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!task.isDisposed()) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }
    }
}
