/*
 * Fills two home lists from server responses, picked by kind. Kind 0 takes the page list of the
 * first entry in a page-list response, sorts it in place with SortComparator(17) and gives it to
 * the product adapter. When there is no data, kind 0 gives the adapter an empty list instead.
 * Other kinds pass non-empty product data to the quick-menu adapter, and on finish clear their
 * pending-request key before calling loadIfNotLoaded; kind 0 does nothing on finish. Errors only
 * check connectivity.
 */
package app.home;

import app.adapter.SortComparator;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import collection.CollectionUtils;
import app.dispatch2.ResponseCallback;
import app.ui4.MultiTypeAdapter;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.model.ec.ECResponse;
import com.ixvovo.globalmall.model.ec.ProductListResponse;
import com.ixvovo.globalmall.model.rifartek.PageListInfo;
import com.ixvovo.globalmall.model.rifartek.PageListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class HomePageListCallback implements ResponseCallback {
    public final int kind;
    public final HomeActivity activity;

    public HomePageListCallback(HomeActivity homeActivity, int i) {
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
                PageListResponse pageListResponse = (PageListResponse) obj;
                // getData() must be non-null here, because only its emptiness is checked.
                boolean empty = pageListResponse.getData().isEmpty();
                HomeActivity activity2 = this.activity;
                // The && short-circuits, so get(0) runs only on a non-empty list. Only the first
                // entry's page list is used, and any later entries are ignored.
                if (!empty && !((PageListInfo) pageListResponse.getData().get(0)).getPage_list().isEmpty()) {
                    List pageList = ((PageListInfo) pageListResponse.getData().get(0)).getPage_list();
                    // The sort changes the response's own list in place, and that same list
                    // becomes the adapter's items.
                    Collections.sort(pageList, new SortComparator(17));
                    MultiTypeAdapter productAdapter = activity2.productAdapter;
                    productAdapter.items = pageList;
                    // Assigning the items field does not redraw anything, so a full refresh
                    // follows.
                    productAdapter.notifyDataSetChanged();
                } else {
                    MultiTypeAdapter productAdapter = activity2.productAdapter;
                    // A new empty list clears any earlier products instead of leaving them on
                    // screen.
                    productAdapter.items = new ArrayList<>();
                    productAdapter.notifyDataSetChanged();
                }
                return;
            default:
                ECResponse productListResponse = (ProductListResponse) obj;
                // Unlike kind 0, an empty result here keeps the quick menu's old items.
                if (!CollectionUtils.isEmpty((Collection) productListResponse.getResp_data())) {
                    this.activity.quickMenuAdapter.setItems((List) productListResponse.getResp_data());
                }
                return;
        }
    }

    @Override
    public final void onFinish(String str) {
        switch (this.kind) {
            case 0:
                return;
            default:
                HomeActivity activity2 = this.activity;
                activity2.pendingRequests.remove(str);
                HomeActivity.loadIfNotLoaded(activity2);
                return;
        }
    }
}
