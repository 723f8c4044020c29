package app.member.ui;

import android.app.Activity;
import android.content.Intent;

import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.register.RegisterVerifyActivity;
import com.ixvovo.globalmall.model.member.MemberLoginResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

/**
 * Kind 13: the login sent right after a registration was verified. On success the member's
 * token and id are stored and the member home opens in place of the register screens.
 */
public final class RequestCallback implements ResponseCallback {
    public final int kind;
    public final Object target;

    public RequestCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(String code, String message, boolean connectionError) {
        RegisterVerifyActivity activity = (RegisterVerifyActivity) target;
        AppUtils.checkNetworkConnected(activity.activity, null);
    }

    @Override
    public void onSuccess(Object response) {
        MemberLoginResponse loginResponse = (MemberLoginResponse) response;
        RegisterVerifyActivity activity = (RegisterVerifyActivity) target;
        Activity host = activity.activity;
        PreferenceHelper.saveUserToken(host, loginResponse.getUser_token());
        PreferenceHelper.saveMemberId(host, loginResponse.getMember_id());
        Intent intent = new Intent(host, MemberHomeActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        host.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFinish(String requestName) {
        ((RegisterVerifyActivity) target).removeLoadingTag("performLoginRequest");
    }
}
