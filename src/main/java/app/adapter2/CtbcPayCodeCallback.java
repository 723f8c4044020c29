/*
 * Turns a pay-code response into a call to the supplied CardCodeCallback, passing back the key
 * given at construction together with the code from the results. On error the server message is
 * shown in an alert, but only when AppUtils reports the network as connected. onFinish clears the
 * "getPayCode" entry through the CardListCallback in the view's o field.
 */
package app.adapter2;

import app.ui3.AppUtils;

import android.content.Context;

import com.ixvovo.globalmall.model.ctbc.CtbcGetTokenResponse;
import com.ixvovo.globalmall.model.local.CardCodeCallback;

import app.dispatch2.ResponseCallback;
import com.ixvovo.globalmall.model.local.CardListCallback;

public final class CtbcPayCodeCallback implements ResponseCallback {
    public final Context context;
    public final CardCodeCallback callback;
    public final String key;
    public final com.bumptech.glide.h_2 view;

    public CtbcPayCodeCallback(com.bumptech.glide.h_2 view, CardCodeCallback cardCodeCallback, String key, Context context) {
        this.view = view;
        this.callback = cardCodeCallback;
        this.key = key;
        this.context = context;
    }

    @Override
    public final void onError(String str, String str2, boolean z) {
        // If the connectivity check returns false, nothing is shown here and the error message is
        // dropped.
        if (AppUtils.checkNetworkConnected(this.context, null)) {
            AppUtils.showAlertDialog(this.context, str2, null, null);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        CtbcGetTokenResponse ctbcGetTokenResponse = (CtbcGetTokenResponse) obj;
        this.callback.code(
                this.key,
                ctbcGetTokenResponse.getResults().getPayCode()
        );
    }

    @Override
    public final void onFinish(String str) {
        ((CardListCallback) this.view.o).removeList("getPayCode");
    }
}
