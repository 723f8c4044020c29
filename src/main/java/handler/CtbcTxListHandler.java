package handler;

import android.content.Context;

import app.adapter.TaskDispatcher;
import app.dispatch.TxnHistoryMapper;
import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;
import app.ui5.ModeCallback;

import com.annimon.stream.Stream;
import com.ixvovo.globalmall.model.ctbc.CtbcQueryTxListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply callback of the bank wallet's transaction list: the transactions go to the history
 * screen's list callback as its rows, a failure is shown, and the request leaves the pending
 * list either way.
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
        // Each transaction becomes a history row, under a header row for each new month.
        ArrayList rows = new ArrayList();
        if (transactions != null) {
            ((com.bumptech.glide.h_2) this.manager).p = null;
            Stream.of(transactions).forEach(new TaskDispatcher(new TxnHistoryMapper((com.bumptech.glide.h_2) this.manager), rows, this.context, 1));
        }
        this.listCallback.cardList(rows);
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
