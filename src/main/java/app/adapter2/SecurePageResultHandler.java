package app.adapter2;

import android.content.Context;
import android.content.Intent;

import com.ixvovo.globalmall.member.wallet.WalletOTPWebActivity;
import com.ixvovo.globalmall.model.ctbc.CtbcResponse;
import com.ixvovo.globalmall.model.ctbc.CtbcSecurePageResponse;
import com.ixvovo.globalmall.model.local.SecurePageCallBack;

import app.dispatch2.ResponseCallback;

/**
 * Reports the bank's secure page reply to a SecurePageCallBack: success when the reply's RC is
 * "C01", the bank's success code (a payment waits, and its page opens); a failed call reports no
 * success.
 */
public final class SecurePageResultHandler implements ResponseCallback {

    public final Context context;
    public final SecurePageCallBack callback;

    public SecurePageResultHandler (Context context, SecurePageCallBack callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onError (String code, String message, boolean connectionError) {
        callback.isSuccess(false);
    }

    /**
     * A store's payment on the pay code waits for the member: the bank's secure page, which asks
     * for the one-time password, opens in WalletOTPWebActivity.
     */
    @Override
    public void onSuccess (Object response) {
        boolean success = response instanceof CtbcResponse
                && ((CtbcResponse) response).rcrm != null
                && "C01".equals(((CtbcResponse) response).getRc());
        if (success && response instanceof CtbcSecurePageResponse
                && !((CtbcSecurePageResponse) response).getResults().getSecure_page().isEmpty()) {
            Intent intent = new Intent(context, WalletOTPWebActivity.class);
            intent.putExtra("content", ((CtbcSecurePageResponse) response).getResults().getSecure_page());
            context.startActivity(intent);
        }
        callback.isSuccess(success);
    }

    @Override
    public void onFinish (String requestName) {
    }
}
