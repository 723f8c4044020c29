/*
 * An RxJava Scheduler that runs work on the Android Handler it is given: its workers are
 * HandlerWorkers, and direct tasks are posted with a delay.
 */
package app.schedulers;

import Y6.i_2;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
  public final android.os.Handler handler;

  public HandlerScheduler(android.os.Handler handler) {
    this.handler = handler;
  }

  @Override
  public final Scheduler.Worker createWorker() {
    return new HandlerWorker(handler);
  }

  @Override
  public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    if (unit == null) throw new NullPointerException("unit == null");

    i_2 scheduled = new i_2(handler, 1, run);

    // The delay is converted to milliseconds for postDelayed, and the posted object is returned as
    // the Disposable.
    handler.postDelayed(scheduled, unit.toMillis(delay));
    return scheduled;
  }
}
