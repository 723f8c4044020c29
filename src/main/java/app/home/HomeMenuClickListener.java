/*
 * Handles taps on home menu entries, with the kind fixed at construction choosing among fifteen
 * branches: kinds 0 to 13 plus a default for any other value. Most branches refresh the activity
 * state and record the navigation with the event tracker before starting the target screen. They
 * record it either through trackNavigation or by setting the tracker's static lastPage. The
 * targets include member, coupon, card, message, exchange, restaurant, web and home screens. Kind
 * 1 instead opens a store picker and hands it a kind-4 HomeShopCallback, which implements the
 * shop-selected listener. Kind 11 only opens the login screen.
 */
package app.home;

import android.view.View;

import app.ui.listeners.StorePickerDialog;
import url.UrlBuilder;

import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MemberBonusActivity;
import com.ixvovo.globalmall.member.MemberCardActivity;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MessageActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 13, negative ones included, all fall into the default branch, which
     * opens the bonus screen.
     */
    public final int kind;
    public final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity2 = this.activity;
        switch (this.kind) {
            case 0:
                int i = HomeActivity.defaultFlag;
                activity2.getString(2131821307);
                // The activity state is refreshed before the next screen is started, while this
                // activity is still the one in front.
                activity2.refreshActivityState();
                InsiderEventTracker.getInstance();
                // This writes the tracker's static lastPage directly instead of calling
                // trackNavigation, so the value stays in shared state for the next reader.
                InsiderEventTracker.lastPage = activity2.getString(2131822275);
                MemberCouponActivity.launchVoucherTab(activity2.activity);
                return;
            case 1:
                int i2 = HomeActivity.defaultFlag;
                InsiderEventTracker.getInstance().trackNavigation(activity2.activity, activity2.getString(2131822277), activity2.getString(2131822313), null);
                // The picker starts from the saved shop's code, so getSelectedShop must return a
                // non-null shop here.
                new StorePickerDialog(activity2.activity, PreferenceHelper.getSelectedShop(activity2.activity).getCode(), new HomeShopCallback(activity2, 4)).show();
                return;
            case 2:
                int i3 = HomeActivity.defaultFlag;
                activity2.getString(2131821308);
                activity2.refreshActivityState();
                InsiderEventTracker.getInstance();
                // Kinds 2 and 3 store the same last-page value that kind 1 passes as its
                // navigation source.
                InsiderEventTracker.lastPage = activity2.getString(2131822277);
                MemberCardActivity.start(activity2.activity);
                return;
            case 3:
                int i4 = HomeActivity.defaultFlag;
                activity2.getString(2131821299);
                activity2.refreshActivityState();
                InsiderEventTracker.getInstance();
                InsiderEventTracker.lastPage = activity2.getString(2131822277);
                MessageActivity.start(activity2.activity);
                return;
            case 4:
                int i5 = HomeActivity.defaultFlag;
                InsiderEventTracker.getInstance().trackNavigation(activity2.activity, activity2.getString(2131822277), activity2.getString(2131822312), null);
                // Web destinations build their address from a string resource through UrlBuilder
                // and open it in ECWebActivity.
                ECWebActivity.start(activity2.activity, UrlBuilder.build(activity2.activity, activity2.getString(2131820949)));
                return;
            case 5:
                int i6 = HomeActivity.defaultFlag;
                // Kinds 5 and 8 also report a screen view before they navigate.
                activity2.trackScreen(2131822369);
                activity2.getString(2131821303);
                activity2.refreshActivityState();
                ECWebActivity.start(activity2.activity, UrlBuilder.build(activity2.activity, activity2.getString(2131820953)));
                return;
            case 6:
                int i7 = HomeActivity.defaultFlag;
                activity2.getString(2131821296);
                activity2.refreshActivityState();
                InsiderEventTracker.getInstance().trackNavigation(activity2.activity, activity2.getString(2131822315), activity2.getString(2131822274), null);
                // Kind 6 starts the home screen again from within the home activity.
                HomeActivity.startHome(activity2.activity);
                return;
            case 7:
                int i8 = HomeActivity.defaultFlag;
                InsiderEventTracker.getInstance().trackNavigation(activity2.activity, activity2.getString(2131822315), activity2.getString(2131822260), null);
                ExchangeActivity.start(activity2.activity);
                return;
            case 8:
                int i9 = HomeActivity.defaultFlag;
                activity2.trackScreen(2131822369);
                activity2.getString(2131821292);
                activity2.refreshActivityState();
                InsiderEventTracker.getInstance().trackNavigation(activity2.activity, activity2.getString(2131822315), activity2.getString(2131822312), null);
                ECWebActivity.start(activity2.activity, UrlBuilder.build(activity2.activity, activity2.getString(2131820954)));
                return;
            case 9:
                int i10 = HomeActivity.defaultFlag;
                activity2.getString(2131821295);
                activity2.refreshActivityState();
                InsiderEventTracker.getInstance().trackNavigation(activity2.activity, activity2.getString(2131822315), activity2.getString(2131822271), null);
                GMRestaurantActivity.startClearTop(activity2.activity);
                return;
            case 10:
                int i11 = HomeActivity.defaultFlag;
                activity2.getString(2131821298);
                activity2.refreshActivityState();
                InsiderEventTracker.getInstance().trackNavigation(activity2.activity, activity2.getString(2131822315), activity2.getString(2131822288), null);
                MemberHomeActivity.start(activity2.activity);
                return;
            case 11:
                int i12 = HomeActivity.defaultFlag;
                // Unlike the other member branches, kind 11 does no tracking and no state refresh.
                MemberLoginActivity.start(activity2.activity);
                return;
            case 12:
                int i13 = HomeActivity.defaultFlag;
                // Kinds 10 and 12 both open the member home screen but report different source
                // pages to the tracker.
                InsiderEventTracker.getInstance().trackNavigation(activity2.activity, activity2.getString(2131822275), activity2.getString(2131822288), null);
                MemberHomeActivity.start(activity2.activity);
                return;
            case 13:
                int i14 = HomeActivity.defaultFlag;
                activity2.getString(2131821300);
                activity2.refreshActivityState();
                InsiderEventTracker.getInstance();
                InsiderEventTracker.lastPage = activity2.getString(2131822275);
                // Kinds 0 and 13 both lead to the coupon screen; kind 0 opens it on its voucher
                // tab.
                MemberCouponActivity.start(activity2.activity);
                return;
            default:
                int i15 = HomeActivity.defaultFlag;
                activity2.getString(2131821301);
                activity2.refreshActivityState();
                InsiderEventTracker.getInstance();
                InsiderEventTracker.lastPage = activity2.getString(2131822275);
                MemberBonusActivity.start(activity2.activity);
                return;
        }
    }
}
