package app.wallet;

import app.net.ApiCall;
import app.rxdispose.DisposableHandle;

public final class CancellableTask implements DisposableHandle {
    public final ApiCall call;
    public volatile boolean disposed;

    @Override
    public final void dispose() {
        // The flag is set before cancel, so isDisposed is true even if cancel throws; volatile
        // shows it to other threads.
        this.disposed = true;
        this.call.cancel();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    public CancellableTask(ApiCall call) {
        this.call = call;
    }
}
