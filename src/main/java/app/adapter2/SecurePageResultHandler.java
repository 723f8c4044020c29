package app.adapter2;

import android.content.Context;

import com.ixvovo.globalmall.model.ctbc.CtbcResponse;
import com.ixvovo.globalmall.model.local.SecurePageCallBack;

import app.dispatch2.ResponseCallback;

/**
 * Reports the bank's secure page reply to a SecurePageCallBack: success when the reply's RC is
 * "C01", the bank's success code; a failed call reports no success.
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

    @Override
    public void onSuccess (Object response) {
        boolean success = response instanceof CtbcResponse
                && ((CtbcResponse) response).rcrm != null
                && "C01".equals(((CtbcResponse) response).getRc());
        callback.isSuccess(success);
    }

    @Override
    public void onFinish (String requestName) {
    }
}
