package app.rx;

import app.disposables.CancelHandle;

/**
 * Receives the outcome of one back-end call: first {@link #onSubscribe} with the handle that
 * cancels it, then a value through {@link #onSuccess} followed by {@link #onComplete}, or a
 * failure through {@link #onError}.
 */
public interface ResultObserver {

    void onSubscribe (CancelHandle cancelHandle);

    void onSuccess (Object value);

    void onError (Throwable error);

    void onComplete ();
}
