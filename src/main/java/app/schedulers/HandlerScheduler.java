package app.schedulers;

import Y6.i_2;
import Y6.k_2;
import Y6.l_2;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends l_2 {
  public final android.os.Handler handler;

  public HandlerScheduler(android.os.Handler handler) {
    this.handler = handler;
  }

  /**
   * Each call makes a new worker on the shared handler. Disposing one removes only messages tagged
   * with that worker.
   */
  @Override
  public final k_2 a() {
    return new HandlerWorker(handler);
  }

  @Override
  public final b7.b_2 c(Runnable run, TimeUnit unit) {
    if (unit == null) throw new NullPointerException("unit == null");

    i_2 scheduled = new i_2(handler, 1, run);

    handler.postDelayed(scheduled, unit.toMillis(0));
    return scheduled;
  }
}
