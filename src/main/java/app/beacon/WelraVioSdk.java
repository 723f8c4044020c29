package app.beacon;

import android.util.Log;

import com.ixvovo.globalmall.MyApplication;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds process-wide SDK state in static fields. The atomic flag allows a thread-safe
 * check-and-set of initialization.
 */
public abstract class WelraVioSdk {

    public static int mode;
    public static TagCallback tagListener;
    public static MyApplication application;
    public static TagEventPresenter tagCache;
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static int defaultIcon = android.R.drawable.sym_def_app_icon;
    /** Notification channel of the tag event notifications. */
    public static String channelId = "WelraVio";
    /** Id of the next tag event notification; each one gets its own so that none replaces another. */
    public static int notificationId = 1;

    static {
        Log.i("WelraVio", "WelraVio SDK version:1.0.3");
    }
}
