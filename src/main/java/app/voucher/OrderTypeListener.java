/*
 * Reacts to tab selection on the voucher screen in one of two roles, fixed by mode. Mode 0 is the
 * voucher-type tab. It stores the tab's tag as the fragment's depositType, records a page view and
 * starts the load for that type: partial vouchers load directly, manual coupons go through
 * MemberRepository, and food goes through authentication first. Any other mode is the validity
 * tab. It stores the tag as validityState and reloads the current type's list without a page view.
 * Unselect and reselect do nothing.
 */
package app.voucher;

import app.auth.AuthManager;
import app.member.MemberRepository;
import app.member.ui.ActivityCallback;
import com.google.android.material.tabs.TabLayout;

import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.member.MyCouponBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class OrderTypeListener implements TabLayout.OnTabSelectedListener {
    public final int mode;
    public final VoucherTabFragment owner;

    public OrderTypeListener(VoucherTabFragment voucherTabFragment, int i) {
        this.mode = i;
        this.owner = voucherTabFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        VoucherTabFragment voucherTabFragment = this.owner;
        switch (this.mode) {
            case 0:
                // String.valueOf turns a null tag into the text "null", which matches no type, so
                // nothing loads.
                voucherTabFragment.depositType = String.valueOf(tabItem.getTag());
                String str = voucherTabFragment.depositType;
                char c = 65535;
                // Maps the tag to 0, 1 or 2 for partial, manual and food by comparing the hash and
                // then checking exact equality. Any other text leaves c at 65535 and falls to the
                // default, which returns without loading.
                switch (str.hashCode()) {
                    case -792934015:
                        if (str.equals("partial")) {
                            c = 0;
                            break;
                        }
                        break;
                    case -1081415738:
                        if (str.equals("manual")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 3148894:
                        if (str.equals("food")) {
                            c = 2;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        InsiderEventTracker.getInstance().trackPageView(voucherTabFragment.hostActivity, voucherTabFragment.getString(2131822302));
                        voucherTabFragment.loadVouchers();
                        return;
                    case 1:
                        InsiderEventTracker.getInstance().trackPageView(voucherTabFragment.hostActivity, voucherTabFragment.getString(2131822301));
                        ActivityCallback activityCallback = voucherTabFragment.voucherListener;
                        // Registers the coupon callback's class name as a loading tag, then sends
                        // the stored user token to getMyCoupons, with a B_2 built on the same
                        // callback handling the reply.
                        voucherTabFragment.addLoadingTag(activityCallback.getClass().getName());
                        MemberRepository memberRepository = MemberRepository.getInstance();
                        MyCouponBody myCouponBody = new MyCouponBody(PreferenceHelper.getUserToken(voucherTabFragment.hostActivity));
                        com.facebook.B_2 apiCallback = new com.facebook.B_2(voucherTabFragment.hostActivity, activityCallback);
                        memberRepository.execute(memberRepository.api.getMyCoupons(myCouponBody), apiCallback);
                        return;
                    case 2:
                        InsiderEventTracker.getInstance().trackPageView(voucherTabFragment.hostActivity, voucherTabFragment.getString(2131822300));
                        voucherTabFragment.addLoadingTag(voucherTabFragment.depositListener.getClass().getName());
                        // Food goes through authenticate with a mode 0 callback, whose onSuccess
                        // builds the food-list request.
                        AuthManager.getInstance().authenticate(voucherTabFragment.hostActivity, new PickupPresenterCallbacks(voucherTabFragment, 0));
                        return;
                    default:
                        return;
                }
            default:
                // Only validityState changes here; the reload below still depends on the
                // depositType set earlier by the mode 0 listener.
                voucherTabFragment.validityState = String.valueOf(tabItem.getTag());
                String str2 = voucherTabFragment.depositType;
                // getClass throws NullPointerException when depositType is null, which stops the
                // method before the switch.
                str2.getClass();
                char c2 = 65535;
                switch (str2.hashCode()) {
                    case -792934015:
                        if (str2.equals("partial")) {
                            c2 = 0;
                            break;
                        }
                        break;
                    case -1081415738:
                        if (str2.equals("manual")) {
                            c2 = 1;
                            break;
                        }
                        break;
                    case 3148894:
                        if (str2.equals("food")) {
                            c2 = 2;
                            break;
                        }
                        break;
                }
                switch (c2) {
                    // Partial vouchers reload through loadVouchers, while manual and food both go
                    // through refreshList.
                    case 0:
                        voucherTabFragment.loadVouchers();
                        return;
                    case 1:
                    case 2:
                        VoucherTabFragment.refreshList(voucherTabFragment);
                        return;
                    default:
                        return;
                }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
