/*
 * Handles the after-login push registration response: the stored push token becomes
 * MyApplication.appTag only when the response is non-empty and its record equals "success", and it
 * is set to an empty string otherwise. onError and onFinish do nothing, so a failed call leaves
 * the stored value as it was.
 */
package app.ui3;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.model.ad.OLResponse;
import com.ixvovo.globalmall.model.firebase.AfterLoginResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.dispatch2.ResponseCallback;

public final class AfterLoginCallback implements ResponseCallback {
    @Override
    public final void onFinish(String message) {
    }

    @Override
    public final void onSuccess(Object data) {
        OLResponse response = (AfterLoginResponse) data;
        if (response.isEmpty() || !((AfterLoginResponse.Results) response.getData()).getRecord().equals("success")) {
            PreferenceHelper.savePushToken(MyApplication.appContext, "");
        } else {
            PreferenceHelper.savePushToken(MyApplication.appContext, MyApplication.appTag);
        }
    }

    @Override
    public final void onError(String m, String s, boolean b) {
    }
}
