/*
 * Adapts an RxJava Disposable to CancelHandle: dispose and isDisposed pass straight to the wrapped
 * disposable, so the handle's state is always that disposable's state.
 */
package app.dispatch4;

import app.disposables.CancelHandle;

import io.reactivex.disposables.Disposable;

/** A CancelHandle that cancels through an RxJava Disposable. */
public final class DisposableHandle implements CancelHandle {
    public final Disposable disposable;

    public DisposableHandle(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
