package common;

import android.app.Activity;

import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.member.DeviceAuthActivity;

/**
 * Reply callback of kind 29: the device check of the device authentication screen. A checked
 * device closes the screen with a positive result so that the sign-in goes on; the progress ends
 * either way.
 */
public final class TaskCallback implements ResponseCallback {

    public final int kind;
    public final DeviceAuthActivity activity;

    public TaskCallback (int kind, DeviceAuthActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess (Object response) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    /** The member server's refusal has been shown already; only a lost connection is told here. */
    @Override
    public final void onError (String code, String message, boolean connectionError) {
        AppUtils.checkNetworkConnected(this.activity, null);
    }

    @Override
    public final void onFinish (String requestName) {
        this.activity.hideProgress();
    }
}
