/*
 * Handles the before-login push registration response the same way: a non-empty response whose
 * record equals "success" stores MyApplication.appTag as the push token, and any other success
 * response stores an empty string. onError and onFinish ignore their input, so errors leave the
 * stored token unchanged.
 */
package app.ui3;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.model.ad.OLResponse;
import com.ixvovo.globalmall.model.firebase.BeforeLoginResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.dispatch2.ResponseCallback;

public final class BeforeLoginCallback implements ResponseCallback {
    @Override
    public final void onFinish(String message) {
    }

    @Override
    public final void onSuccess(Object data) {
        OLResponse response = (BeforeLoginResponse) data;
        if (response.isEmpty() || !((BeforeLoginResponse.Results) response.getData()).getRecord().equals("success")) {
            PreferenceHelper.savePushToken(MyApplication.appContext, "");
        } else {
            PreferenceHelper.savePushToken(MyApplication.appContext, MyApplication.appTag);
        }
    }

    @Override
    public final void onError(String m, String s, boolean b) {
    }
}
