package memberui;

import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.member.wallet.WalletLockActivity;

/**
 * Reply callback of kind 14: a request of the wallet lock screen. An accepted request closes the
 * screen, a failure is shown, and the progress ends either way.
 */
public final class MemberCallbackDispatcher implements ResponseCallback {

    public final int kind;
    public final WalletLockActivity activity;

    public MemberCallbackDispatcher (int kind, WalletLockActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess (Object response) {
        this.activity.finish();
    }

    @Override
    public final void onError (String code, String message, boolean connectionError) {
        if (message != null) {
            AppUtils.showErrorDialog(this.activity, message);
        }
    }

    @Override
    public final void onFinish (String requestName) {
        this.activity.hideProgress();
    }
}
