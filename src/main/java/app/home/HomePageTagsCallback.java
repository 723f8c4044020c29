/*
 * Applies two response types to the home activity, picked by kind. Kind 0 rebuilds the page tab
 * bar from a tag response. It removes the existing tabs, sorts the tags with SortComparator(16),
 * and adds one tab per tag with the title as its text and the code as its tag. It then selects the
 * first tab. Other kinds format the wallet amount and total coupon quantity and show them, and on
 * finish clear their pending-request key and call loadIfNotLoaded. Errors only check connectivity.
 */
package app.home;

import app.adapter.SortComparator;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import collection.CollectionUtils;
import app.dispatch2.ResponseCallback;
import com.annimon.stream.Stream;
import com.google.android.material.tabs.TabLayout;

import android.widget.TextView;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.model.member.BalanceTotalSearchResponse;
import com.ixvovo.globalmall.model.rifartek.PageTagInfo;
import com.ixvovo.globalmall.model.rifartek.PageTagResponse;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class HomePageTagsCallback implements ResponseCallback {
    public final int kind;
    public final HomeActivity activity;

    public HomePageTagsCallback(HomeActivity homeActivity, int i) {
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
                PageTagResponse pageTagResponse = (PageTagResponse) obj;
                // An empty response leaves the current tabs untouched; getData() must be non-null
                // for this check.
                if (!pageTagResponse.getData().isEmpty()) {
                    HomeActivity activity2 = this.activity;
                    activity2.binding.pageTabs.removeAllTabs();
                    List data = pageTagResponse.getData();
                    if (CollectionUtils.isEmpty(data)) {
                        data = new ArrayList<>();
                    }
                    Collections.sort(data, new SortComparator(16));
                    Stream tags = Stream.of(data);
                    // The library's Stream.iterator() returns the stream's single underlying
                    // iterator, so each pass continues where the last one stopped and the loop
                    // visits every tag once.
                    while (true) {
                        Iterator iterator = tags.iterator();
                        if (!iterator.hasNext()) {
                            break;
                        }
                        PageTagInfo info = (PageTagInfo) iterator.next();
                        TabLayout.Tab tabItem = activity2.binding.pageTabs.newTab();
                        tabItem.setText(info.getTitle());
                        tabItem.setTag(info.getCode());
                        // Passing false adds each tab without selecting it, so no tab becomes
                        // selected while the bar is being filled.
                        activity2.binding.pageTabs.addTab(tabItem, false);
                    }
                    // getTabAt(0) is non-null because the response held at least one tag. It
                    // selects the first tag in sorted order, for example the lowest-ranked of
                    // three sorted tags.
                    activity2.binding.pageTabs.getTabAt(0).select();
                }
                return;
            default:
                BalanceTotalSearchResponse balanceResponse = (BalanceTotalSearchResponse) obj;
                HomeActivity activity3 = this.activity;
                TextView walletView = activity3.binding.walletAmount;
                NumberFormat numberFormat = AppUtils.numberFormat;
                // Both values go through the same shared NumberFormat from AppUtils, so they
                // follow the same grouping and locale rules.
                walletView.setText(numberFormat.format(balanceResponse.getWallet_amt()));
                activity3.binding.couponCount.setText(numberFormat.format(balanceResponse.getAll_coupon_qty()));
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
