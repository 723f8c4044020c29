package handlers;

import android.widget.Toast;

import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.member.register.RegisterVerifyActivity;

/**
 * Reply callback of kind 12: the request for a new sign-up verification code. The member is
 * told that a code was sent, or why not; the screen's progress ends either way.
 */
public final class CardAdapterListener implements ResponseCallback {

    public final int kind;
    public final RegisterVerifyActivity activity;

    public CardAdapterListener (int kind, RegisterVerifyActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess (Object response) {
        Toast.makeText(this.activity, R.string.verify_code_sent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError (String code, String message, boolean connectionError) {
        if (message != null) {
            AppUtils.showErrorDialog(this.activity, message);
        }
    }

    @Override
    public final void onFinish (String requestName) {
        this.activity.removeLoadingTag("performResendVerifyCodeRequest");
    }
}
