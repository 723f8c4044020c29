/*
 * Reacts to shop, login and tag events for the home activity, with the kind fixed at construction.
 * onSuccess reloads banners and tags. For kind 3 with a non-empty shop list, onSuccess also queues
 * popup-ad, short-link and index-button requests. onShopSelected shows and saves the chosen shop,
 * stops banner auto-play, and starts authentication with a kind-5 instance. onTagUpdated asks for
 * the member profile and hands the result to a profile-update callback.
 */
package app.home;

import app.auth.ApiCallback;
import app.auth.AuthManager;
import app.ui3.BaseActivity;
import app.beacon.TagCallback;
import app.dispatch.ProfileUpdateCallback;
import telnomex.BannerViewHolder;
import app.ui.listeners.OnShopSelectedListener;
import app.member.MemberRepository;

import com.facebook.B_2;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.rifartek.IndexBtnBody;
import com.ixvovo.globalmall.model.rifartek.PopupAdBody;
import com.ixvovo.globalmall.model.rifartek.ShortLinkBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class HomeShopCallback implements ApiCallback, OnShopSelectedListener, TagCallback {
    public final int kind;
    public final HomeActivity activity;

    public HomeShopCallback(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onSuccess() {
        HomeActivity activity2 = this.activity;
        switch (this.kind) {
            case 0:
                int i = HomeActivity.defaultFlag;
                // Kind 0 and every kind other than 3 just reload banners and tags.
                activity2.loadBannersAndTags();
                return;
            case 3:
                // An empty shop list skips every request in this branch, including the banner and
                // tag reload.
                if (!activity2.shopList.isEmpty()) {
                    activity2.loadBannersAndTags();
                    AuthManager popupManager = AuthManager.getInstance();
                    B_2 popupCallback = new B_2(activity2.activity, activity2.refreshTask);
                    PopupAdBody popupAdBody = new PopupAdBody();
                    popupManager.enqueueRequest(popupManager.apiService.getPopupAdList(popupAdBody), popupCallback);
                    HomeCardListCallback cardListCallback = activity2.tabChangeListener;
                    // The short-link callback's class name is added to pendingRequests before the
                    // request is sent, and its onFinish removes that same name, so the count
                    // balances.
                    activity2.pendingRequests.add(cardListCallback.getClass().getName());
                    AuthManager shortLinkManager = AuthManager.getInstance();
                    B_2 shortLinkCallback = new B_2(activity2.activity, cardListCallback);
                    ShortLinkBody shortLinkBody = new ShortLinkBody();
                    shortLinkManager.enqueueRequest(shortLinkManager.apiService.getShortLinkList(shortLinkBody), shortLinkCallback);
                    AuthManager indexBtnManager = AuthManager.getInstance();
                    // The index-button response goes to cartCallback. This request's callback
                    // wrapper gets the activity itself, not activity2.activity as the other two
                    // do.
                    B_2 indexBtnCallback = new B_2(activity2, activity2.cartCallback);
                    IndexBtnBody indexBtnBody = new IndexBtnBody();
                    indexBtnManager.enqueueRequest(indexBtnManager.apiService.getAppIndexBtnList(indexBtnBody), indexBtnCallback);
                }
                return;
            default:
                int i2 = HomeActivity.defaultFlag;
                activity2.loadBannersAndTags();
                return;
        }
    }

    @Override
    public final void onTagUpdated(String str, int i, int i2) {
        int i3 = HomeActivity.defaultFlag;
        BaseActivity activity2 = this.activity;
        // The profile lookup uses the saved user token, and the tag event's string and two ints
        // are passed on to the profile-update callback.
        MemberRepository.getInstance()
                .getProfile(new ProfileBody(PreferenceHelper.getUserToken(activity2.activity)), new B_2(activity2.activity, new ProfileUpdateCallback(activity2, i, i2, str, 1)));
    }

    @Override
    public final void onShopSelected(ShopList shopList) {
        HomeActivity activity2 = this.activity;
        activity2.binding.shopName.setText(shopList.getShop_name());
        PreferenceHelper.saveSelectedShop(activity2.activity, shopList);
        BannerViewHolder bannerViewHolder = activity2.bannerScroller;
        // Removing the queued auto-scroll runnable and clearing autoPlay stop the current banners
        // from cycling until the reload installs the new shop's banners.
        bannerViewHolder.handler.removeCallbacks(bannerViewHolder.adapter);
        bannerViewHolder.autoPlay = false;
        // When authenticate calls onSuccess on this kind-5 callback, it takes the default branch and reloads
        // banners and tags.
        AuthManager.getInstance().authenticate(activity2, new HomeShopCallback(activity2, 5));
        activity2.getString(2131821304);
        activity2.refreshActivityState();
    }
}
