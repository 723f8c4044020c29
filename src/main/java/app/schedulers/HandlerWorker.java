/*
 * An RxJava worker that posts tasks to one Handler and tags each message with the worker itself,
 * so dispose removes all of its pending tasks in one call. A volatile flag blocks new work after
 * disposal.
 */
package app.schedulers;

import Y6.i_2;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Scheduler.Worker {

  public final Handler handler;
  /**
   * Volatile, so that a dispose on one thread is seen by schedule on another.
   */
  public volatile boolean disposed;

  public HandlerWorker(Handler handler) {
    this.handler = handler;
  }

  @Override public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
    if (unit == null) {
      throw new NullPointerException("unit == null");
    }

    // Once disposed, the worker refuses new work and returns EmptyDisposable.INSTANCE instead of posting.
    if (disposed) {
      return EmptyDisposable.INSTANCE;
    }

    i_2 scheduled = new i_2(handler, 1, run);

    Message message = Message.obtain(handler, scheduled);
    message.obj = this; // Used as token for batch disposal of this worker's runnables.
    handler.sendMessageDelayed(message, unit.toMillis(delay));

    // Checked again after sending, because dispose may run on another thread between the first
    // check and the send; the task just posted is then removed.
    if (disposed) {
      handler.removeCallbacks(scheduled);
      return EmptyDisposable.INSTANCE;
    }

    return scheduled;
  }

  @Override public final void dispose() {
    disposed = true;
    handler.removeCallbacksAndMessages(this /* token */);
  }

  @Override public final boolean isDisposed() {
    return disposed;
  }
}
