/*
 * Sets two counters on the home activity from server responses, picked by kind. Kind 0 reads a
 * message list and sets cartCount to the number of entries that pass ItemFilter(23). Other kinds
 * set noticeCount to the item count of an abandoned-cart response. Errors only run a connectivity
 * check. On finish, kind 0 removes its key from pendingRequests while other kinds remove a loading
 * tag, and both then call loadIfNotLoaded.
 */
package app.home;

import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.stream.ItemFilter;
import app.dispatch2.ResponseCallback;
import com.annimon.stream.Stream;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.model.ad.OLResponse;
import com.ixvovo.globalmall.model.ec.AbandonedCartInfo;
import com.ixvovo.globalmall.model.ec.AbandonedCartResponse;
import com.ixvovo.globalmall.model.member.MessageResponse;

import java.util.List;

public final class HomeCartCountCallback implements ResponseCallback {
    public final int kind;
    public final HomeActivity activity;

    public HomeCartCountCallback(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onError(String str, String str2, boolean z) {
        BaseActivity activity2 = this.activity;
        switch (this.kind) {
            case 0:
                int i = HomeActivity.defaultFlag;
                AppUtils.checkNetworkConnected(activity2.activity, null);
                return;
            default:
                int i2 = HomeActivity.defaultFlag;
                AppUtils.checkNetworkConnected(activity2.activity, null);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                OLResponse messageResponse = (MessageResponse) obj;
                // A null or empty list leaves cartCount at its earlier value rather than setting
                // it to zero. For example, five messages of which two pass the filter give
                // cartCount 2.
                if (messageResponse.getData() != null && ((List) messageResponse.getData()).size() > 0) {
                    int size = Stream.of((Iterable) messageResponse.getData()).filter(new ItemFilter(23)).toList().size();
                    this.activity.cartCount = size;
                }
                return;
            default:
                // This branch checks nothing, so getResp_data() and getItems() must both be
                // non-null for the count to be read.
                int size = ((AbandonedCartInfo) ((AbandonedCartResponse) obj).getResp_data()).getItems().size();
                this.activity.noticeCount = size;
                return;
        }
    }

    @Override
    public final void onFinish(String str) {
        HomeActivity activity2 = this.activity;
        switch (this.kind) {
            case 0:
                activity2.pendingRequests.remove(str);
                HomeActivity.loadIfNotLoaded(activity2);
                return;
            default:
                int i = HomeActivity.defaultFlag;
                // This kind tracks its request through loading tags instead of pendingRequests, so
                // the two kinds clear different bookkeeping before the same load check.
                activity2.removeLoadingTag(str);
                HomeActivity.loadIfNotLoaded(activity2);
                return;
        }
    }
}
