/*
 * Handles two kinds of server response for the home activity, picked by the kind given at
 * construction. Kind 0 receives a banner list and installs it in the banner pager. Any other kind
 * receives member data and fills in the name, level image and stored token. Errors in either kind
 * only run a network-connectivity check. On finish, kind 0 does nothing, while other kinds remove
 * their request key from the activity's pendingRequests set and then call loadIfNotLoaded.
 */
package app.home;

import androidx.viewpager.widget.ViewPager;

import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.click.RestaurantBannerAdapter;
import app.dispatch.BannerAdapter;
import telnomex.BannerViewHolder;
import app.dispatch2.ResponseCallback;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.model.member.MemberSearchResponse;
import com.ixvovo.globalmall.model.rifartek.BannerInfo;
import com.ixvovo.globalmall.model.rifartek.BannerResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.List;

public final class HomeBannerCallback implements ResponseCallback {
    /**
     * Selects the branch in every callback method: 0 means banners, and any other value means
     * member data.
     */
    public final int kind;
    public final HomeActivity activity;

    public HomeBannerCallback(HomeActivity homeActivity, int i) {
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
        HomeActivity activity2 = this.activity;
        switch (this.kind) {
            case 0:
                BannerResponse bannerResponse = (BannerResponse) obj;
                BannerViewHolder bannerViewHolder = activity2.bannerScroller;
                List<BannerInfo> data = bannerResponse.getData();
                BaseActivity owner = bannerViewHolder.owner;
                // A new adapter is built for each response with this banner list as its items. It
                // replaces the holder's previous presenter, so the pager shows only the latest
                // response's banners.
                RestaurantBannerAdapter restaurantBannerAdapter = new RestaurantBannerAdapter(1);
                restaurantBannerAdapter.activity = owner;
                restaurantBannerAdapter.items = data;
                bannerViewHolder.presenter = restaurantBannerAdapter;
                ViewPager pager = bannerViewHolder.pager;
                pager.setAdapter(restaurantBannerAdapter);
                bannerViewHolder.indicator.setViewPager(pager);
                // The auto-scroll runnable is kept on the holder so it can be removed from the
                // handler later, as onShopSelected in HomeShopCallback does.
                BannerAdapter exchangeTabColorListener = bannerViewHolder.adapter = new BannerAdapter(14, bannerViewHolder);
                bannerViewHolder.autoPlay = false;
                // Starts auto-scrolling the banner after five seconds
                bannerViewHolder.handler.postDelayed(exchangeTabColorListener, 5000L);
                // autoPlay becomes true only after the first delayed post is queued.
                bannerViewHolder.autoPlay = true;
                return;
            default:
                MemberSearchResponse memberSearchResponse = (MemberSearchResponse) obj;
                activity2.binding.memberName.setText(activity2.getString(2131821283, memberSearchResponse.getName()));
                activity2.binding.memberLevel.setImageResource(memberSearchResponse.getHomeMemberLevelImg());
                // Persists the token returned with the member data through PreferenceHelper.
                PreferenceHelper.saveVToken(activity2.activity, memberSearchResponse.getVtoken());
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
                // The key is removed before loadIfNotLoaded runs, so that method sees one fewer
                // outstanding request.
                activity2.pendingRequests.remove(str);
                HomeActivity.loadIfNotLoaded(activity2);
                return;
        }
    }
}
