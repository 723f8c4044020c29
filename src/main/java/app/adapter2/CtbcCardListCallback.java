package app.adapter2;

import com.ixvovo.globalmall.model.ctbc.CtbcGetCardListResponse;
import com.ixvovo.globalmall.model.ctbc.CtbcResponse;

import app.dispatch2.ResponseCallback;
import app.ui.webdialog.SslErrorCallback;
import compat.ItemFilter;
import streams.ObservableList;

import java.util.ArrayList;

/**
 * Forwards results of the card-list request to the SslErrorCallback held by the view.
 */
public final class CtbcCardListCallback implements ResponseCallback {
    public final com.bumptech.glide.h_2 view;

    public CtbcCardListCallback(com.bumptech.glide.h_2 view) {
        this.view = view;
    }

    @Override
    public final void onError(String str, String str2, boolean z) {
        ((SslErrorCallback) this.view.o).cardList(null);
    }

    @Override
    public final void onSuccess(Object obj) {
        CtbcResponse ctbcGetCardListResponse = (CtbcGetCardListResponse) obj;
        // When results are null, cardList is not called at all, whereas onError passes null
        // explicitly.
        if (ctbcGetCardListResponse.getResults() != null) {
            ArrayList cards = ObservableList.from(((CtbcGetCardListResponse.Results) ctbcGetCardListResponse.getResults()).getCardList()).apply(new ItemFilter(22)).toList();
            ((SslErrorCallback) this.view.o).cardList(cards);
        }
    }

    @Override
    public final void onCancel(String str) {
        ((SslErrorCallback) this.view.o).removeList("getCardList");
    }
}
