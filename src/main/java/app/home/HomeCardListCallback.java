/*
 * Serves both as the card-list listener and as the response callback for the short-link request
 * that HomeShopCallback's kind-3 branch sends. As a listener, it forwards loading tags to the
 * activity and saves a card-check state of 1 when the list has entries and 2 otherwise. As a
 * response callback, it passes non-empty short-link data to the top menu adapter. On finish, it
 * removes its key from pendingRequests and asks the activity to load if it has not already.
 */
package app.home;

import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import collection.CollectionUtils;
import app.dispatch2.ResponseCallback;
import app.wallet.WalletCardHelper;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.model.local.CardListCallback;
import com.ixvovo.globalmall.model.rifartek.ShortLinkResponse;

import java.util.List;

public final class HomeCardListCallback implements CardListCallback, ResponseCallback {
    public final HomeActivity activity;

    public HomeCardListCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void addList(String str) {
        int i = HomeActivity.defaultFlag;
        this.activity.addLoadingTag(str);
    }

    @Override
    public final void cardList(List list) {
        boolean empty = CollectionUtils.isEmpty(list);
        BaseActivity homeActivity = this.activity;
        // A null or empty list saves state 2; for example, a list of three cards saves state 1.
        if (!empty && list.size() > 0) {
            WalletCardHelper.sharedInstance();
            int i = HomeActivity.defaultFlag;
            WalletCardHelper.saveCardCheckState(homeActivity.activity, 1);
        } else {
            WalletCardHelper.sharedInstance();
            int i2 = HomeActivity.defaultFlag;
            WalletCardHelper.saveCardCheckState(homeActivity.activity, 2);
        }
    }

    @Override
    public final void onError(String str, String str2, boolean z) {
        int i = HomeActivity.defaultFlag;
        AppUtils.checkNetworkConnected(this.activity.activity, null);
    }

    @Override
    public final void removeList(String str) {
        int i = HomeActivity.defaultFlag;
        this.activity.removeLoadingTag(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        ShortLinkResponse shortLinkResponse = (ShortLinkResponse) obj;
        // An empty response keeps the menu's current items instead of clearing them.
        if (!CollectionUtils.isEmpty(shortLinkResponse.getData())) {
            this.activity.topMenuAdapter.setItems(shortLinkResponse.getData());
        }
    }

    @Override
    public final void onFinish(String str) {
        HomeActivity homeActivity = this.activity;
        // The removed key matches the class name that HomeShopCallback adds to pendingRequests
        // before sending the short-link request, so the two balance out.
        homeActivity.pendingRequests.remove(str);
        HomeActivity.loadIfNotLoaded(homeActivity);
    }
}
