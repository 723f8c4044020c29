/*
 * Reports a card-list request's outcome to the CardListCallback held in the wrapped view's o
 * field. On success each card in the results is mapped through ItemFilter(22) and the list is
 * handed to cardList. On error cardList receives null. onFinish clears the "getCardList" entry
 * through removeList.
 */
package app.adapter2;

import com.ixvovo.globalmall.model.ctbc.CtbcGetCardListResponse;
import com.ixvovo.globalmall.model.ctbc.CtbcResponse;

import app.dispatch2.ResponseCallback;
import com.ixvovo.globalmall.model.local.CardListCallback;
import app.stream.ItemFilter;
import com.annimon.stream.Stream;

import java.util.ArrayList;

public final class CtbcCardListCallback implements ResponseCallback {
    public final com.bumptech.glide.h_2 view;

    public CtbcCardListCallback(com.bumptech.glide.h_2 view) {
        this.view = view;
    }

    @Override
    public final void onError(String str, String str2, boolean z) {
        ((CardListCallback) this.view.o).cardList(null);
    }

    @Override
    public final void onSuccess(Object obj) {
        CtbcResponse ctbcGetCardListResponse = (CtbcGetCardListResponse) obj;
        // When the results object is null, cardList is not called, so the listener gets neither a
        // list nor null.
        if (ctbcGetCardListResponse.getResults() != null) {
            ArrayList cards = (ArrayList) Stream.of(((CtbcGetCardListResponse.Results) ctbcGetCardListResponse.getResults()).getCardList()).map(new ItemFilter(22)).toList();
            ((CardListCallback) this.view.o).cardList(cards);
        }
    }

    @Override
    public final void onFinish(String str) {
        ((CardListCallback) this.view.o).removeList("getCardList");
    }
}
