package handler;

import android.content.Context;

import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;
import app.ui5.ModeCallback;

import com.ixvovo.globalmall.model.ctbc.CtbcQueryTxListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply callback of the bank wallet's transaction list: the transactions go to the history
 * screen's list callback, a failure is shown, and the request leaves the pending list either
 * way.
 */
public final class CtbcTxListHandler implements ResponseCallback {

    public final Object manager;
    public final Context context;
    public final ModeCallback listCallback;

    public CtbcTxListHandler (Object manager, Context context, ModeCallback listCallback) {
        this.manager = manager;
        this.context = context;
        this.listCallback = listCallback;
    }

    @Override
    public final void onSuccess (Object response) {
        List transactions = null;
        CtbcQueryTxListResponse reply = (CtbcQueryTxListResponse) response;
        if (reply != null && reply.getResults() != null) {
            transactions = reply.getResults().getTxList();
        }
        this.listCallback.cardList(transactions != null ? transactions : new ArrayList());
    }

    @Override
    public final void onError (String code, String message, boolean connectionError) {
        if (message != null) {
            AppUtils.showErrorDialog(this.context, message);
        }
    }

    @Override
    public final void onFinish (String requestName) {
        this.listCallback.removeList("historyList");
    }
}
