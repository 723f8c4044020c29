package Y6;

import android.os.Handler;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * A runnable posted to a handler by the main-thread scheduler; disposing it removes it from the
 * handler. Mode 1 is the handler-scheduled task; any other mode runs the task as given.
 */
public final class i_2 implements Runnable, Disposable {
    public final Handler handler;
    public final int mode;
    public final Runnable delegate;
    /**
     * volatile so a dispose from another thread is seen by isDisposed.
     */
    public volatile boolean disposed;

    public i_2(Handler handler, int mode, Runnable delegate) {
        this.handler = handler;
        this.mode = mode;
        this.delegate = mode == 1 ? RxJavaPlugins.onSchedule(delegate) : delegate;
    }

    @Override
    public final void run() {
        try {
            delegate.run();
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public final void dispose() {
        handler.removeCallbacks(this);
        disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
