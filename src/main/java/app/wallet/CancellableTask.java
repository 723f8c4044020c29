/*
 * Lets RxJava dispose an in-flight Retrofit call. The volatile flag is set before cancel, so
 * isDisposed reports true on any thread at once.
 */
package app.wallet;

import io.reactivex.disposables.Disposable;

import retrofit2.Call;

public final class CancellableTask implements Disposable {
    public final Call call;
    public volatile boolean disposed;

    @Override
    public final void dispose() {
        this.disposed = true;
        this.call.cancel();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    public CancellableTask(Call call) {
        this.call = call;
    }
}
