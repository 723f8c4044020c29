package app.adapter2;

import android.content.Context;
import android.content.Intent;

import app.dispatch2.ResponseCallback;
import app.member.ui.CallbackDispatcher;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;

import com.ixvovo.globalmall.member.wallet.WalletBindCardWebActivity;
import com.ixvovo.globalmall.model.ctbc.CtbcBindCardResponse;

/**
 * Answers the bank's card-binding request: on success, opens the bank's binding page built from
 * the returned form; once the call ends, the terms screen drops its "bindCard" loading tag.
 */
public final class CtbcBindCardCallback implements ResponseCallback {
    public final Context context;
    /** Holds the terms screen that sent the request. */
    public final CallbackDispatcher dispatcher;

    public CtbcBindCardCallback(Context context, CallbackDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onError(String code, String message, boolean connectionError) {
        // The alert is shown only when the network check passes.
        if (AppUtils.checkNetworkConnected(this.context, null)) {
            AppUtils.showAlertDialog(this.context, message, null, null);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        CtbcBindCardResponse response = (CtbcBindCardResponse) obj;
        String form = response.getResults().getForm();
        Intent intent = new Intent(this.context, WalletBindCardWebActivity.class);
        // The title is left empty, and the form goes in the "content" extra.
        intent.putExtra("title", "");
        intent.putExtra("content", form);
        this.context.startActivity(intent);
    }

    @Override
    public final void onFinish(String requestName) {
        ((BaseActivity) this.dispatcher.target).removeLoadingTag("bindCard");
    }
}
