package app.callbacks;

import android.content.Context;

import app.wallet.WalletCardHelper;

import com.ixvovo.globalmall.model.local.CardListCallback;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

import java.util.List;

/**
 * Receives the wallet card list for a screen: records whether the member has any card, then hands
 * the list and the loading marks on to the screen's own callback.
 */
public final class CallbackBridge implements CardListCallback {
    public final WalletCardHelper helper;
    public final CardListCallback callback;
    public final Context context;
    public final int kind;

    public CallbackBridge(WalletCardHelper helper, CardListCallback callback, Context context, int kind) {
        this.helper = helper;
        this.callback = callback;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void addList(String code) {
        if (callback != null) {
            callback.addList(code);
        }
    }

    @Override
    public final void removeList(String code) {
        if (callback != null) {
            callback.removeList(code);
        }
    }

    @Override
    public final void cardList(List<WalletCardInfo> cards) {
        // 1: the member has at least one card, 2: none.
        WalletCardHelper.saveCardCheckState(context, cards != null && !cards.isEmpty() ? 1 : 2);
        // A list has arrived, so the helper may load it again (reloadCardList).
        helper.completed = true;
        if (callback != null) {
            callback.cardList(cards);
        }
    }
}
