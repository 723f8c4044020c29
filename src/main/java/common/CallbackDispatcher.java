package common;

import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.model.local.CardListCallback;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

import java.util.List;

/**
 * Card list callback of kind 18: the wallet screen's cards. Each request of the list shows the
 * screen's progress until it ends, and the cards that arrive replace the ones shown.
 */
public final class CallbackDispatcher implements CardListCallback {

    public final int kind;
    public final WalletActivity activity;

    public CallbackDispatcher (int kind, WalletActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void addList (String code) {
        this.activity.addLoadingTag(code);
    }

    @Override
    public final void removeList (String code) {
        this.activity.removeLoadingTag(code);
    }

    @Override
    public final void cardList (List<WalletCardInfo> cards) {
        WalletActivity screen = this.activity;
        screen.cardList.clear();
        screen.cardAdapter.cards.clear();
        if (cards != null) {
            screen.cardList.addAll(cards);
            screen.cardAdapter.cards.addAll(cards);
        }
        screen.cardAdapter.notifyDataSetChanged();
    }
}
