/*
 * Runs one step of SplashActivity's start-up, chosen by step. Step 0 requests the branch list
 * through AuthManager with the activity's permissionCallback, step 2 posts app event "4", and any
 * other step posts app event "5". execute and onSuccess share one switch, while proceed resumes
 * start-up by clearing the pending notification-permission task.
 */
package app.ui3;

import com.facebook.B_2;
import com.ixvovo.globalmall.SplashActivity;
import com.ixvovo.globalmall.model.collect.EventsBody;
import com.ixvovo.globalmall.model.rifartek.ShopBody;

import app.auth.AuthManager;
import app.auth.ApiCallback;
import app.shared.CalendarItemStyle;
import app.network.EventService;
import app.network.NetworkCallback;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import app.member.ui.ResponseMapper;
import helpers.ProgressHelper;

public final class SplashStepListener implements ApiCallback, NetworkCallback {
    public final int step;
    public final SplashActivity splash;

    /**
     * The MultiModeHelper argument is not stored, so this constructor builds the same listener as
     * the two-argument one.
     */
    public SplashStepListener(MultiModeHelper ignored, SplashActivity activity, int step) {
        this.step = step;
        this.splash = activity;
    }

    public SplashStepListener(SplashActivity activity, int step) {
        this.step = step;
        this.splash = activity;
    }

    /** Step 0 runs once AuthManager holds a valid token: the same work as execute. */
    @Override
    public void onSuccess() {
        execute();
    }

    @Override
    public void execute() {
        SplashActivity activity = this.splash;
        switch (step) {
            case 0:
                int defaultFlag = SplashActivity.defaultFlag;
                activity.getClass();
                AuthManager auth = AuthManager.getInstance();
                B_2 callback = new B_2(activity, activity.permissionCallback);
                auth.getClass();
                ShopBody shopBody = new ShopBody();
                auth.enqueueRequest(auth.apiService.getBranchList(shopBody), callback);
                break;
            case 2:
                EventsBody body1 = new EventsBody();
                body1.appEvent(activity, "4");

                EventService service1 = EventService.getInstance();
                B_2 callback1 = new B_2(activity, new CalendarItemStyle(14));
                Scheduler scheduler1 = Schedulers.io();
                // Both subscription and observation use the io scheduler, so the
                // CalendarItemStyle(14) callback is reached off the main thread, after the
                // response passes through ResponseMapper(29).
                Observable rx1 = service1.api.postEvents(body1).subscribeOn(scheduler1).map(new ResponseMapper(29));
                ProgressHelper.subscribe(rx1.observeOn(scheduler1), callback1);
                break;
            default:
                EventsBody body = new EventsBody();
                body.appEvent(activity, "5");

                EventService service = EventService.getInstance();
                // Same posting chain as step 2, with event "5" and a MultiModeHelper in mode 13 as
                // the response handler.
                B_2 callback2 = new B_2(activity, new MultiModeHelper(13));
                Scheduler scheduler = Schedulers.io();
                Observable rx = service.api.postEvents(body).subscribeOn(scheduler).map(new ResponseMapper(29));
                ProgressHelper.subscribe(rx.observeOn(scheduler), callback2);
                break;
        }
    }

    /** Step 1: the notification permission needs no prompt, so the start goes on. */
    public void proceed() {
        continueAfterPermissionDenied();
    }

    public void continueAfterPermissionDenied() {
        int defaultFlag = SplashActivity.defaultFlag;
        SplashActivity activity = this.splash;
        // startLoading runs first, and the POST_NOTIFICATIONS entry is removed before
        // goHomeIfReady, so that check sees pendingTasks without it.
        activity.startLoading();
        activity.pendingTasks.remove("android.permission.POST_NOTIFICATIONS");
        activity.goHomeIfReady();
    }
}
