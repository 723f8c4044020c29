/*
 * Tracks the app's activities through lifecycle callbacks to refresh remote config and to react
 * when the app leaves the foreground. onActivityStarted and onActivityStopped keep
 * MyApplication.activeActivityCount. When a stop brings that count to zero, a
 * FirebaseTokenListener is queued on EventService with the shared MultiModeHelper.instance.
 * onActivityResumed publishes the resumed activity in MyApplication's static fields and requests
 * the config list when the app comes back from the background or HomeActivity was just created.
 */
package app.ui3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import app.api2.ApiHelper;
import app.network.EventService;
import com.facebook.B_2;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.exchange.FirebaseTokenListener;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.model.config.ConfigInfoListBody;

public final class ActivityTrackingCallbacks implements Application.ActivityLifecycleCallbacks {
    public final MyApplication application;
    /**
     * Set at each stop to whether the stopped activity was the last one resumed, as when the app
     * goes to the background; moving to another activity of the app leaves it false, because the
     * new one has already resumed and replaced appContext.
     */
    public boolean wasTopActivity;

    public ActivityTrackingCallbacks(MyApplication o) {
        this.application = o;
        this.wasTopActivity = false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle p1) {
        if (activity instanceof HomeActivity) {
            this.application.hasAppOpened = true;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {
        MyApplication.currentActivity = activity;
        MyApplication.appContext = activity;
        String simpleName = activity.getClass().getSimpleName();
        boolean z;
        boolean flag = this.wasTopActivity;
        MyApplication app = this.application;
        // Either flag means a fresh start or a return to the foreground; SplashActivity is
        // excluded, and both flags are cleared afterwards so ordinary in-app navigation does not
        // refetch the config.
        if (flag || app.hasAppOpened) {
            z = true;
        } else {
            z = false;
        }
        if (z && !TextUtils.equals("SplashActivity", simpleName)) {
            app.getClass();
            ApiHelper api = ApiHelper.getInstance();
            ConfigInfoListBody apiCall = new ConfigInfoListBody();
            B_2 callback = new B_2(MyApplication.appContext, MyApplication.configCallback);
            api.execute(api.apiService.getConfigInfoList(apiCall), callback);
        }
        app.hasAppOpened = false;
        this.wasTopActivity = false;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle p1) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        this.application.activeActivityCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.wasTopActivity = MyApplication.appContext == activity;
        int n = this.application.activeActivityCount - 1;
        this.application.activeActivityCount = n;
        if (n == 0) {
            // Created lazily with mode 14 and kept in the static field so later background
            // transitions reuse the same object.
            if (MultiModeHelper.instance == null) {
                MultiModeHelper.instance = new MultiModeHelper(14);
            }
            MultiModeHelper instance = MultiModeHelper.instance;
            EventService.getInstance().enqueue(activity, new FirebaseTokenListener(instance, activity));
        }
    }
}
