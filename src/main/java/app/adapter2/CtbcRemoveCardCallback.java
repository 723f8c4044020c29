/*
 * Handles a remove-card response by opening WalletBindCardWebActivity with an empty title and the
 * form string from the results as its "content" extra. A failure shows the returned message in an
 * alert only when the network check passes. onFinish clears the "removeCard" entry through the
 * CardListCallback held in the view's o field.
 */
package app.adapter2;

import app.ui3.AppUtils;

import android.content.Context;
import android.content.Intent;

import com.ixvovo.globalmall.member.wallet.WalletBindCardWebActivity;
import com.ixvovo.globalmall.model.ctbc.CtbcRemoveCardResponse;

import app.dispatch2.ResponseCallback;
import com.ixvovo.globalmall.model.local.CardListCallback;

public final class CtbcRemoveCardCallback implements ResponseCallback {
    public final Context context;
    public final com.bumptech.glide.h_2 view;

    public CtbcRemoveCardCallback(Context context, com.bumptech.glide.h_2 view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final void onError(String str, String str2, boolean z) {
        if (AppUtils.checkNetworkConnected(this.context, null)) {
            AppUtils.showAlertDialog(this.context, str2, null, null);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        CtbcRemoveCardResponse ctbcRemoveCardResponse = (CtbcRemoveCardResponse) obj;
        String form = ctbcRemoveCardResponse.getResults().getForm();
        int defaultValue = WalletBindCardWebActivity.DEFAULT_VALUE;
        Intent intent = new Intent(context, WalletBindCardWebActivity.class);
        intent.putExtra("title", "");
        intent.putExtra("content", form);
        // The activity is started from the context stored at construction, not from the view.
        context.startActivity(intent);
    }

    @Override
    public final void onFinish(String str) {
        ((CardListCallback) this.view.o).removeList("removeCard");
    }
}
