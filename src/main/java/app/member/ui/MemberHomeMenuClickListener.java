/*
 * Handles taps on the member home screen's menu entries, taking the action from the type number
 * fixed at construction. A tap on a typical entry calls getString and refreshActivityState on the
 * activity, may record a navigation or set the tracker's source name, and then starts the target
 * screen. Types 12 and 14 open their screens only after a login check against the target activity
 * class, and the default case opens the profile screen.
 */
package app.member.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui3.BaseActivity;
import url.UrlBuilder;

import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.WebActivity;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MemberBonusActivity;
import com.ixvovo.globalmall.member.MemberCardActivity;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberInvoiceActivity;
import com.ixvovo.globalmall.member.MemberProfileActivity;
import com.ixvovo.globalmall.member.MemberTxRecordActivity;
import com.ixvovo.globalmall.member.MessageActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;
import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

/**
 * One instance per menu entry; the type picks which entry it serves.
 */
public final class MemberHomeMenuClickListener implements View.OnClickListener {
    public final MemberHomeActivity activity;
    public final int type;

    public MemberHomeMenuClickListener(MemberHomeActivity memberHomeActivity, int type) {
        this.type = type;
        this.activity = memberHomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MemberHomeActivity memberHomeActivity = this.activity;
        switch (this.type) {
            case 0:
                // Passes the discount-rules string to WebActivity.startWithType together with 26.
                WebActivity.startWithType(memberHomeActivity.activity, memberHomeActivity.getString(R.string.title_discountRules), 26);
                return;
            case 1:
                memberHomeActivity.getString(R.string.home_memberHome_myMessages);
                memberHomeActivity.refreshActivityState();
                InsiderEventTracker.getInstance();
                // sourceName is a static field, set just before the messages screen starts; it
                // keeps this value until something else assigns it.
                InsiderEventTracker.sourceName = memberHomeActivity.getString(R.string.insider_ecName_MemberHome);
                MessageActivity.start(memberHomeActivity.activity);
                return;
            case 2:
                memberHomeActivity.getString(R.string.home_memberHome_cardManagement);
                memberHomeActivity.refreshActivityState();
                InsiderEventTracker.getInstance();
                InsiderEventTracker.sourceName = memberHomeActivity.getString(R.string.insider_ecName_MemberHome);
                MemberCardActivity.start(memberHomeActivity.activity);
                return;
            case 3:
                InsiderEventTracker.getInstance().trackNavigation(memberHomeActivity.activity, memberHomeActivity.getString(R.string.insider_ecName_MemberHome), memberHomeActivity.getString(R.string.insider_chName_WebPage), null);
                BaseActivity baseActivity = memberHomeActivity.activity;
                // UrlBuilder builds the insurance address from the resource string, in the same
                // way as the FAQ case below.
                ECWebActivity.start(baseActivity, UrlBuilder.build(baseActivity, memberHomeActivity.getString(R.string.work_memberHome_myInsurance)));
                return;
            case 4:
                memberHomeActivity.getString(R.string.home_memberHome_prizeCenter);
                memberHomeActivity.refreshActivityState();
                InsiderEventTracker.getInstance().trackNavigation(memberHomeActivity.activity, memberHomeActivity.getString(R.string.insider_chName_MemberHome), memberHomeActivity.getString(R.string.insider_chName_Home), null);
                // Records the move from member home to home, then starts the home screen.
                HomeActivity.startHome(memberHomeActivity.activity);
                return;
            case 5:
                InsiderEventTracker.getInstance().trackNavigation(memberHomeActivity.activity, memberHomeActivity.getString(R.string.insider_chName_MemberHome), memberHomeActivity.getString(R.string.insider_chName_Exchange), null);
                ExchangeActivity.start(memberHomeActivity.activity);
                return;
            case 6:
                memberHomeActivity.trackScreen(R.string.insider_scrName_EcFaq);
                memberHomeActivity.getString(R.string.home_memberHome_faq);
                memberHomeActivity.refreshActivityState();
                InsiderEventTracker.getInstance().trackNavigation(memberHomeActivity.activity, memberHomeActivity.getString(R.string.insider_chName_MemberHome), memberHomeActivity.getString(R.string.insider_chName_WebPage), null);
                BaseActivity faqHost = memberHomeActivity.activity;
                ECWebActivity.start(faqHost, UrlBuilder.build(faqHost, memberHomeActivity.getString(R.string.work_memberHome_EcFAQ)));
                return;
            case 7:
                memberHomeActivity.getString(R.string.home_memberHome_learn_rest);
                memberHomeActivity.refreshActivityState();
                InsiderEventTracker.getInstance().trackNavigation(memberHomeActivity.activity, memberHomeActivity.getString(R.string.insider_chName_MemberHome), memberHomeActivity.getString(R.string.insider_chName_Rest), null);
                GMRestaurantActivity.startClearTop(memberHomeActivity.activity);
                return;
            case 8:
                memberHomeActivity.getString(R.string.home_memberHome_member);
                memberHomeActivity.refreshActivityState();
                InsiderEventTracker.getInstance().trackNavigation(memberHomeActivity.activity, memberHomeActivity.getString(R.string.insider_chName_MemberHome), memberHomeActivity.getString(R.string.insider_chName_Mine), null);
                // Type 8 starts MemberHomeActivity again from the member home activity itself.
                MemberHomeActivity.start(memberHomeActivity.activity);
                return;
            case 9:
                memberHomeActivity.getString(R.string.home_memberHome_myCoupon);
                memberHomeActivity.refreshActivityState();
                // Types 9 and 15 run the same steps and open the coupon screen; type 10 instead
                // goes through MemberCouponActivity.launchVoucherTab.
                MemberCouponActivity.start(memberHomeActivity.activity);
                return;
            case 10:
                memberHomeActivity.getString(R.string.home_memberHome_myVoucher);
                memberHomeActivity.refreshActivityState();
                MemberCouponActivity.launchVoucherTab(memberHomeActivity.activity);
                return;
            case 11:
                memberHomeActivity.getString(R.string.home_memberHome_myBonus);
                memberHomeActivity.refreshActivityState();
                MemberBonusActivity.start(memberHomeActivity.activity);
                return;
            case 12:
                memberHomeActivity.getString(R.string.home_memberHome_cardManagement);
                memberHomeActivity.refreshActivityState();
                BaseActivity walletHost = memberHomeActivity.activity;
                // The wallet opens only when ensureLoggedInFor returns true, and even then only
                // through PreferenceHelper.runIfAllowed with a MultiCallback built on the host.
                if (BaseActivity.ensureLoggedInFor(walletHost, WalletActivity.class)) {
                    PreferenceHelper.runIfAllowed(walletHost, new MultiCallback(15, walletHost));
                }
                return;
            case 13:
                memberHomeActivity.getString(R.string.home_memberHome_memberCarrier);
                memberHomeActivity.refreshActivityState();
                MemberInvoiceActivity.start(memberHomeActivity.activity);
                return;
            case 14:
                memberHomeActivity.getString(R.string.home_memberHome_txHistory);
                memberHomeActivity.refreshActivityState();
                Activity txHost = memberHomeActivity.activity;
                if (BaseActivity.ensureLoggedInFor(txHost, MemberTxRecordActivity.class)) {
                    Intent txIntent = new Intent(txHost, MemberTxRecordActivity.class);
                    // With clear-top plus single-top, an existing transaction record screen is
                    // brought forward and the screens above it are closed, so it is not stacked
                    // twice.
                    txIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    txHost.startActivity(txIntent);
                }
                return;
            case 15:
                memberHomeActivity.getString(R.string.home_memberHome_myCoupon);
                memberHomeActivity.refreshActivityState();
                MemberCouponActivity.start(memberHomeActivity.activity);
                return;
            // Default covers type 16 and every other unlisted number, opening the profile screen
            // with the same clear-top and single-top flags.
            default:
                Activity profileHost = memberHomeActivity.activity;
                Intent profileIntent = new Intent(profileHost, MemberProfileActivity.class);
                profileIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                profileHost.startActivity(profileIntent);
                return;
        }
    }
}
