package app.beacon;

import android.util.Log;

import app.core.AuthEntity;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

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

    /**
     * The app's tag cloud account (its id, key and name) with no token yet: the auth the SDK uses
     * until its first login has been stored.
     */
    public static AuthEntity appAuth() {
        return new AuthEntity(1, application.getString(R.string.welravio_app_id), application.getString(R.string.welravio_api_key),
                application.getString(R.string.welravio_app_name), "", "", "");
    }

    static {
        Log.i("WelraVio", "WelraVio SDK version:1.0.3");
    }
}
