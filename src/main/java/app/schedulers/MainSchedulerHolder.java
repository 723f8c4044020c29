/*
 * Holds the single HandlerScheduler bound to the main looper, created when this class initializes.
 */
package app.schedulers;

import android.os.Handler;
import android.os.Looper;

public abstract class MainSchedulerHolder {
  public static final HandlerScheduler mainThreadScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
