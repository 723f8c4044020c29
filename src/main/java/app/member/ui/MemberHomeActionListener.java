/*
 * Carries out the member home screen's actions for a MemberHomeActivity, chosen by the type number
 * given at construction. onAction switches on that type to open a page, to record a view and open
 * it, or to start a profile load with a new listener of another type. onMenuAction runs onAction
 * for every type except 14, which opens the barcode input dialog with this listener as its confirm
 * callback. onInputConfirmed checks a non-empty barcode or passes an empty one to updateCarrier,
 * and onTagUpdated loads the profile again with the three values it receives.
 */
package app.member.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.beacon.WelraVioSdk;
import app.beacon.TagCallback;
import app.dispatch.ProfileUpdateCallback;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.ui3.InputConfirmCallback;
import app.member.MemberRepository;
import url.UrlBuilder;
import app.view.ParkingInfoCallback;
import app.barcode.PhoneBarcodeApi;

import com.bumptech.glide.h_2;
import com.facebook.B_2;
import com.alnovik.welravio.taglist.WelraVioHomeActivity;
import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.WebActivity;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberInviteActivity;
import com.ixvovo.globalmall.member.coupon.VoucherDepositActivity;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.reservation.ReserveHistoryActivity;
import com.ixvovo.globalmall.setting.SettingActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

/**
 * The type is fixed per instance; the listeners built inside onAction share the same activity but
 * carry a new type.
 */
public final class MemberHomeActionListener implements ParkingInfoCallback, TagCallback, InputConfirmCallback {
    public final int type;
    public final MemberHomeActivity activity;

    public MemberHomeActionListener(MemberHomeActivity memberHomeActivity, int type) {
        this.type = type;
        this.activity = memberHomeActivity;
    }

    /**
     * Whatever this listener's type, it fetches the profile again and hands value, first and
     * second, with 2, to ProfileUpdateCallback for the reply.
     */
    @Override
    public void onTagUpdated(String value, int first, int second) {
        MemberHomeActivity member = this.activity;
        MemberRepository.getInstance().getProfile(new ProfileBody(PreferenceHelper.getUserToken(member.activity)), new B_2(member.activity, new ProfileUpdateCallback(member, first, second, value, 2)));
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one skips the check and goes
     * straight to updateCarrier. Any other text, such as /ABC1234, is checked first under the
     * loading tag performCheckPhoneBarcodeRequest, and the reply is handed to h_2 along with the
     * barcode.
     */
    @Override
    public void onInputConfirmed(String barcode) {
        MemberHomeActivity member = this.activity;
        if (!TextUtils.isEmpty(barcode)) {
            member.addLoadingTag("performCheckPhoneBarcodeRequest");
            PhoneBarcodeApi.getInstance().checkPhoneBarcode(new B_2(member, new h_2(member, 22, barcode)), barcode);
            // This return keeps the check and the direct carrier update from both running.
            return;
        }
        member.updateCarrier(barcode);
    }

    /**
     * Every case ends in return, so one call runs exactly one action.
     */
    @Override
    public void onAction() {
        MemberHomeActivity member = this.activity;
        switch (this.type) {
            case 0:
                InsiderEventTracker.getInstance().trackPageView(member.activity, member.getString(R.string.insider_sName_inviteHome));
                Activity activity = member.activity;
                activity.startActivity(new Intent(activity, MemberInviteActivity.class));
                return;
            case 1:
                // Nothing opens unless ensureLoggedIn returns true.
                if (BaseActivity.ensureLoggedIn(member.activity)) {
                    Activity tagHost = member.activity;
                    MemberHomeActionListener tagListener = new MemberHomeActionListener(member, 13);
                    // The static field is set before the tag screen starts, so its updates reach a
                    // type-13 listener, whose onTagUpdated loads the profile again; the field
                    // holds that listener, and through it the activity, until it is set again.
                    WelraVioSdk.tagListener = tagListener;
                    tagHost.startActivity(new Intent(tagHost, WelraVioHomeActivity.class));
                }
                return;
            case 2:
                InsiderEventTracker.getInstance().trackPageView(member.activity, member.getString(R.string.insider_sName_accountBonus));
                // The profile load gets a type-12 listener. Type 12 has no case of its own, so its
                // onAction falls through to default and opens the stored-value card page.
                member.getProfile(new MemberHomeActionListener(member, 12));
                return;
            case 3:
                InsiderEventTracker.getInstance().trackPageView(member.activity, member.getString(R.string.insider_sName_accountInvoice));
                // Type 14 is the one type that onMenuAction turns into the barcode dialog instead
                // of calling onAction.
                member.getProfile(new MemberHomeActionListener(member, 14));
                return;
            case 4:
                Activity exchangeHost = member.activity;
                Intent exchangeIntent = new Intent(exchangeHost, ExchangeActivity.class);
                // Opens the exchange screen on its discount-code page with no code given.
                // Clear-top plus single-top reuse an existing exchange screen and close any
                // screens above it.
                exchangeIntent.putExtra("BUNDLE_KEY_DEFAULT_SHOWN_PAGE", "DEFAULT_SHOWN_DISCOUNT_CODE");
                exchangeIntent.putExtra("BUNDLE_KEY_DISCOUNT_CODE", (String) null);
                exchangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                exchangeHost.startActivity(exchangeIntent);
                return;
            case 5:
                Activity depositHost = member.activity;
                depositHost.startActivity(new Intent(depositHost, VoucherDepositActivity.class));
                return;
            case 6:
                // Open the car park link of the selected shop
                String shopCode = PreferenceHelper.getSelectedShop(member.activity).getCode();
                Intent intent = null;
                Exception error;
                switch (shopCode) {
                    case "TWC1":
                        // Each link is opened by whatever app handles a VIEW intent. If starting
                        // it throws, the exception is caught and nothing is shown to the user.
                        try {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(member.getString(R.string.url_CarPark_myTaipei)));
                            member.startActivity(intent);
                        } catch (Exception e) {
                            error = e;
                        }
                        break;
                    case "TWB1":
                        try {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(member.getString(R.string.url_CarPark_FengJia)));
                            member.startActivity(intent);
                        } catch (Exception e) {
                            error = e;
                        }
                        break;
                    // Both of these codes open the same car park link.
                    case "TWA4":
                    case "TWA5":
                        try {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(member.getString(R.string.url_CarPark_FanXiang)));
                            member.startActivity(intent);
                        } catch (Exception e) {
                            error = e;
                        }
                        break;
                    case "TWG1":
                        try {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(member.getString(R.string.url_CarPark_Shilin)));
                            member.startActivity(intent);
                        } catch (Exception e) {
                            error = e;
                        }
                        break;
                    case "TWA2DB":
                        try {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(member.getString(R.string.url_CarPark_TWA2DB)));
                            member.startActivity(intent);
                        } catch (Exception e) {
                            error = e;
                        }
                        break;
                    case "TWA1":
                        try {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(member.getString(R.string.url_CarPark_Dunhua)));
                            member.startActivity(intent);
                        } catch (Exception e) {
                            error = e;
                        }
                        break;
                    default:
                        break;
                }
                return;
            case 7:
                member.trackScreen(R.string.insider_scrName_invoice);
                InsiderEventTracker.getInstance().trackPageView(member.activity, member.getString(R.string.insider_sName_accountSupport));
                // Web pages open through startWithType, each with its own type number: 19 here,
                // then 20, 21 and 18 in the cases below.
                WebActivity.startWithType(member.activity, member.getString(R.string.url_invoice), 19);
                return;
            case 8:
                member.trackScreen(R.string.insider_scrName_rewardCenter);
                InsiderEventTracker.getInstance().trackPageView(member.activity, member.getString(R.string.insider_sName_rewardCenter));
                WebActivity.startWithType(member.activity, member.getString(R.string.url_RewardCenter), 20);
                return;
            case 9:
                member.trackScreen(R.string.insider_scrName_rewardBenefit);
                InsiderEventTracker.getInstance().trackPageView(member.activity, member.getString(R.string.insider_sName_rewardBenefit));
                WebActivity.startWithType(member.activity, member.getString(R.string.url_RewardAndBenefit), 21);
                return;
            case 10:
                member.trackScreen(R.string.insider_scrName_creditFund);
                InsiderEventTracker.getInstance().trackPageView(member.activity, member.getString(R.string.insider_sName_creditFund));
                WebActivity.startWithType(member.activity, member.getString(R.string.url_CreditFund), 18);
                return;
            case 11:
                Activity settingHost = member.activity;
                settingHost.startActivity(new Intent(settingHost, SettingActivity.class));
                return;
            // Although default sits before case 16, Java still matches 16 to its own case. Default
            // runs for every other unlisted type, such as 12 from case 2 or 13 from case 1.
            default:
                member.getString(R.string.home_memberHome_storedValueCard);
                member.refreshActivityState();
                InsiderEventTracker.getInstance().trackNavigation(member.activity, null, member.getString(R.string.insider_chName_StoredValueCard), null);
                BaseActivity baseActivity = member.activity;
                // UrlBuilder builds the stored-value card address from the resource string, and
                // ECWebActivity opens it.
                ECWebActivity.start(baseActivity, UrlBuilder.build(baseActivity, member.getString(R.string.work_memberHome_storedValueCard)));
                return;
            case 16:
                ReserveHistoryActivity.start(member.activity, "booking");
                return;
        }
    }

    /**
     * Runs once the member's profile has been loaded (MemberHomeActivity.getProfile): type 14 asks
     * for the mobile barcode carrier, prefilled with the profile's, as the wallet card does, and
     * hands it to onInputConfirmed; the other types run their menu action.
     */
    public void onMenuAction() {
        if (this.type == 14) {
            MemberHomeActivity member = this.activity;
            // The pattern accepts a slash followed by exactly seven characters from the bracket
            // class, for example /ABC1234.
            AppUtils.showInputDialog(member.activity, member.getString(2131821470), null, member.getString(2131821468),
                    member.getString(2131821469), member.profile.getPhone_barcode(), member.getString(2131821193),
                    "^/[A-Z0-9+-.]{7}$", 4097, this, false, null);
            return;
        }
        // Every type other than 14 takes exactly the path a direct onAction call would.
        onAction();
    }
}
