/*
 * Forwards each ResultObserver callback one for one to a wrapped RxJava Observer, with onSuccess
 * turned into onNext.
 */
package app.dispatch4;

import app.disposables.CancelHandle;
import app.rx.ResultObserver;

import io.reactivex.Observer;

/** Lets an RxJava observer be told as a ResultObserver: each success is one onNext. */
public final class ObserverBridge implements ResultObserver {
    public final Observer observer;

    public ObserverBridge(Observer observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(CancelHandle cancelHandle) {
        observer.onSubscribe(cancelHandle);
    }

    @Override
    public void onSuccess(Object value) {
        // No onComplete follows a success here, so the caller must call onComplete itself to end
        // the stream.
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }
}
