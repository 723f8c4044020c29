/*
 * Turns a TabLayout selection into a screen-specific action. The constructor fixes an integer kind
 * and a target object, and onTabSelected switches on kind, casts target to the type that branch
 * needs and reads the tab's position, tag or text. Kinds 0 to 14 each have a branch, and any other
 * kind falls to the default, which treats target as a MyCouponListFragment. The branches show,
 * hide, replace or create fragments, or swap text, and some keep state on the target between
 * selections, such as the last viewed tab. The pairing of kind and target is checked only by these
 * casts at selection time, and unselect and reselect events do nothing.
 */
package app.tabs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.exchange.award.AwardDetailActivity;
import com.ixvovo.globalmall.exchange.freecoupon.FreeCouponDetailActivity;
import com.ixvovo.globalmall.exchange.manualexchange.ManualExchangeDetailActivity;
import com.ixvovo.globalmall.exchange.velderel.VeldeRelDetailActivity;
import com.ixvovo.globalmall.food.FoodActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MemberCardActivity;
import com.ixvovo.globalmall.member.MemberInvoiceActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;
import com.ixvovo.globalmall.model.member.AdditionalCard;
import com.ixvovo.globalmall.park.ParkingFeeActivity;
import com.ixvovo.wmadebugtoolkit.view.WMAHttpTransactionDetailActivity;

import app.click.ReserveFragment;
import app.click.FoodStoreFragment;
import app.click.StoreFoodFragment;
import app.click.ReserveStoreFragment;

import app.member.ui.CardSelectionCallback;
import app.member.ui.MemberCardFragment;
import app.member.ui.WalletCardFragment;

import app.voucher.VoucherTabFragment;
import app.voucher.VoucherListFragment;
import app.voucher.MyCouponListFragment;

import app.ui.reservation.BookingHistoryFragment;
import app.ui3.BaseActivity;
import app.ui4.MultiTypeAdapter;
import app.auth.AuthManager;
import app.beacon.CallbackDispatcher;

import java.util.ArrayList;

// Tab selection listener shared by several screens; kind selects which screen's behaviour runs.
public final class ActionHandler implements TabLayout.OnTabSelectedListener {
    /**
     * Branch selector for onTabSelected; values 0 to 14 have their own case, and every other
     * value, negative ones included, reaches the default case.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its required type follows from kind, for example ViewPager
     * for 0, ViewPager2 for 1 and FoodActivity for 9.
     */
    public final Object target;

    /**
     * Stores both values unchecked, so a wrong pairing only surfaces in the casts inside
     * onTabSelected.
     */
    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab item) {
        switch (kind) {
            case 0: {
                // The tab index doubles as the page index, so tabs must be added in the same order
                // as the ViewPager's pages.
                final int position = item.getPosition();
                ((ViewPager) target).setCurrentItem(position);
                break;
            }
            case 1: {
                final int position = item.getPosition();
                final ViewPager2 viewPager2 = (ViewPager2) target;
                final Object ignored = viewPager2.isFakeDragging();
                // This is the kind PagerTabMediator.attach installs, while TabLayoutPageListener
                // covers the opposite direction; the one-argument setCurrentItem scrolls smoothly.
                viewPager2.setCurrentItem(position);
                break;
            }
            case 2: {
                final ParkingFeeActivity parkingFeeActivity = (ParkingFeeActivity) target;
                // Tabs are matched by identity against the two stored tab objects, so any other
                // tab does nothing. Each side logs its own screen name, then shows its code, or an
                // empty-state image and tip when the code is null or empty.
                if (item == parkingFeeActivity.firstTab) {
                    parkingFeeActivity.trackScreen(R.string.ACCOUNT_PARKINGFEE_RESERVATION_SCREEN);
                    if (!TextUtils.isEmpty(parkingFeeActivity.pendingCode)) {
                        parkingFeeActivity.showPendingCode(parkingFeeActivity.pendingCode);
                    } else {
                        parkingFeeActivity.showEmptyState(R.drawable.icon_parking_fee_reservation_default, R.string.tip_parking_fee_reservation);
                    }
                } else if (item == parkingFeeActivity.secondTab) {
                    parkingFeeActivity.trackScreen(R.string.ACCOUNT_PARKINGFEE_HISTORY_SCREEN);
                    if (!TextUtils.isEmpty(parkingFeeActivity.storeCode)) {
                        // The second tab passes storeCode through the same showPendingCode call
                        // that the first tab uses for pendingCode.
                        parkingFeeActivity.showPendingCode(parkingFeeActivity.storeCode);
                    } else {
                        parkingFeeActivity.showEmptyState(R.drawable.icon_parking_fee_history_default, R.string.tip_parking_fee_history);
                    }
                }
                break;
            }
            case 3: {
                // String.valueOf turns a missing tag into the text "null", which is then passed on
                // as the status filter.
                final String status = String.valueOf(item.getTag());
                ((BookingHistoryFragment) target).filterByStatus(status);
                break;
            }
            case 4: {
                final Object tag = item.getTag();
                // A tab without a tag is ignored entirely; otherwise the tag must be an Integer,
                // or the unboxing cast throws.
                if (tag != null) {
                    final int selectIndex = (Integer) tag;
                    final WMAHttpTransactionDetailActivity httpDetail = (WMAHttpTransactionDetailActivity) target;
                    // Both the activity and its view model record the index, so they agree after
                    // every selection.
                    httpDetail.tabIndex = selectIndex;
                    httpDetail.viewModel.currentTab = selectIndex;
                    Fragment fragment = null;
                    // Index 0 shows the right button and hides the left, and indexes 1 and 2 do
                    // the reverse. tabIndex already equals selectIndex, so the later checks test
                    // the same value. Any other index leaves the buttons and the container
                    // unchanged.
                    if (selectIndex == 0) {
                        httpDetail.rightButton.setVisibility(View.VISIBLE);
                        httpDetail.leftButton.setVisibility(View.GONE);
                        fragment = httpDetail.firstTabFragment;
                    }
                    if (httpDetail.tabIndex == 1) {
                        httpDetail.rightButton.setVisibility(View.GONE);
                        httpDetail.leftButton.setVisibility(View.VISIBLE);
                        fragment = httpDetail.secondTabFragment;
                    }
                    if (httpDetail.tabIndex == 2) {
                        httpDetail.rightButton.setVisibility(View.GONE);
                        httpDetail.leftButton.setVisibility(View.VISIBLE);
                        fragment = httpDetail.thirdTabFragment;
                    }
                    // The chosen fragment replaces whatever sits in the container; commit
                    // schedules the change rather than running it at once.
                    if (fragment != null) {
                        FragmentManager host = httpDetail.getSupportFragmentManager();
                        FragmentTransaction transaction = host.beginTransaction();
                        transaction.replace(httpDetail.container.getId(), fragment);
                        transaction.commit();
                    }
                }
                break;
            }
            case 5: {
                final String awardTag = (String) item.getTag();
                final AwardDetailActivity awardDetail = (AwardDetailActivity) target;
                // Tags are compared with localized string resources, so they must be set from the
                // same resources. TextUtils.equals accepts a null tag, which matches neither
                // branch and changes nothing.
                if (TextUtils.equals(awardTag, awardDetail.getString(R.string.award_detail_content))) {
                    FragmentManager host = awardDetail.getSupportFragmentManager();
                    FragmentTransaction transaction = host.beginTransaction();
                    // Showing one fragment and hiding the other in a single transaction leaves
                    // exactly one of the pair visible.
                    transaction.show(awardDetail.contentFragment);
                    transaction.hide(awardDetail.infoFragment);
                    transaction.commit();
                }
                if (TextUtils.equals((String) item.getTag(), awardDetail.getString(R.string.award_detail_how_to_exchange))) {
                    FragmentManager host = awardDetail.getSupportFragmentManager();
                    FragmentTransaction transaction = host.beginTransaction();
                    transaction.show(awardDetail.infoFragment);
                    transaction.hide(awardDetail.contentFragment);
                    transaction.commit();
                }
                break;
            }
            case 6: {
                final String freeTag = (String) item.getTag();
                // Same show-one, hide-the-other switch as kind 5, keyed on this screen's content
                // and how-to-exchange strings.
                final FreeCouponDetailActivity freeCouponDetail = (FreeCouponDetailActivity) target;
                if (TextUtils.equals(freeTag, freeCouponDetail.getString(R.string.free_coupon_detail_content))) {
                    FragmentManager host = freeCouponDetail.getSupportFragmentManager();
                    FragmentTransaction transaction = host.beginTransaction();
                    transaction.show(freeCouponDetail.contentFragment);
                    transaction.hide(freeCouponDetail.infoFragment);
                    transaction.commit();
                }
                if (TextUtils.equals((String) item.getTag(), freeCouponDetail.getString(R.string.how_to_exchange_free_coupons))) {
                    FragmentManager host = freeCouponDetail.getSupportFragmentManager();
                    FragmentTransaction transaction = host.beginTransaction();
                    transaction.show(freeCouponDetail.infoFragment);
                    transaction.hide(freeCouponDetail.contentFragment);
                    transaction.commit();
                }
                break;
            }
            case 7: {
                final String manualTag = (String) item.getTag();
                final ManualExchangeDetailActivity manualExchangeDetail = (ManualExchangeDetailActivity) target;
                // No fragments are involved here. The single detail text view is refilled with
                // either the list text or the notes of exchangeInfo, and an unmatched tag leaves
                // its text as it was.
                if (TextUtils.equals(manualTag, manualExchangeDetail.getString(R.string.manual_exchange_detail_content))) {
                    ((TextView) manualExchangeDetail.binding.detailText).setText(manualExchangeDetail.exchangeInfo.getListText());
                } else if (TextUtils.equals((String) item.getTag(), manualExchangeDetail.getString(R.string.manual_exchange_detail_notes))) {
                    ((TextView) manualExchangeDetail.binding.detailText).setText(manualExchangeDetail.exchangeInfo.getNotes());
                }
                break;
            }
            case 8: {
                final String couponTag = (String) item.getTag();
                // Same pairwise switch as kind 5, toggling between the detail and rule fragments.
                final VeldeRelDetailActivity veldeRelDetail = (VeldeRelDetailActivity) target;
                if (TextUtils.equals(couponTag, veldeRelDetail.getString(R.string.point_coupon_detail_content))) {
                    FragmentManager host = veldeRelDetail.getSupportFragmentManager();
                    FragmentTransaction transaction = host.beginTransaction();
                    transaction.show(veldeRelDetail.detailFragment);
                    transaction.hide(veldeRelDetail.ruleFragment);
                    transaction.commit();
                }
                if (TextUtils.equals((String) item.getTag(), veldeRelDetail.getString(R.string.point_coupon_how_to_exchange))) {
                    FragmentManager host = veldeRelDetail.getSupportFragmentManager();
                    FragmentTransaction transaction = host.beginTransaction();
                    transaction.show(veldeRelDetail.ruleFragment);
                    transaction.hide(veldeRelDetail.detailFragment);
                    transaction.commit();
                }
                break;
            }
            case 9: {
                final String string = String.valueOf(item.getTag());
                final FoodActivity foodActivity = (FoodActivity) target;
                // Booking and waiting need a signed-in user. When ensureLoggedIn fails, the tab
                // named by the stored viewType is selected again and the method returns, so
                // viewType keeps its old value.
                if (string.equals("booking") || string.equals("waiting")) {
                    if (!BaseActivity.ensureLoggedIn(foodActivity.activity)) {
                        foodActivity.selectTab(foodActivity.viewType);
                        return;
                    }
                }
                final String string2 = String.valueOf(item.getTag());
                int n;
                // The tag is first mapped to an index, for example "delivery" to 2, and the index
                // then picks the fragment. An unknown tag maps to -1 and shows nothing.
                switch (string2) {
                    case "all":
                        n = 0;
                        break;
                    case "booking":
                        n = 1;
                        break;
                    case "delivery":
                        n = 2;
                        break;
                    case "waiting":
                        n = 3;
                        break;
                    default:
                        n = -1;
                        break;
                }
                switch (n) {
                    case 0: {
                        // Each branch builds a new fragment whose only argument is the store id
                        // under "store_code".
                        final String storeCode = foodActivity.storeId;
                        final StoreFoodFragment storeFoodFragment = new StoreFoodFragment();
                        final Bundle arguments = new Bundle();
                        arguments.putString("store_code", storeCode);
                        storeFoodFragment.setArguments(arguments);
                        foodActivity.showFragment(storeFoodFragment);
                        break;
                    }
                    case 1: {
                        final String storeCode2 = foodActivity.storeId;
                        final ReserveStoreFragment reserveStoreFragment = new ReserveStoreFragment();
                        final Bundle arguments2 = new Bundle();
                        arguments2.putString("store_code", storeCode2);
                        reserveStoreFragment.setArguments(arguments2);
                        foodActivity.showFragment(reserveStoreFragment);
                        break;
                    }
                    case 2: {
                        final String storeCode3 = foodActivity.storeId;
                        final FoodStoreFragment foodStoreFragment = new FoodStoreFragment();
                        final Bundle arguments3 = new Bundle();
                        arguments3.putString("store_code", storeCode3);
                        foodStoreFragment.setArguments(arguments3);
                        foodActivity.showFragment(foodStoreFragment);
                        break;
                    }
                    case 3: {
                        final String storeCode4 = foodActivity.storeId;
                        final ReserveFragment reserveFragment = new ReserveFragment();
                        final Bundle arguments4 = new Bundle();
                        arguments4.putString("store_code", storeCode4);
                        reserveFragment.setArguments(arguments4);
                        foodActivity.showFragment(reserveFragment);
                        break;
                    }
                    default:
                        break;
                }
                // Runs for every tag that passed the login check, unknown ones included, so a
                // later login failure returns to this tab.
                foodActivity.viewType = String.valueOf(item.getTag());
                break;
            }
            case 10: {
                String tabText = "";
                // A tab without text is reported as an empty string.
                final CharSequence text = item.getText();
                if (text != null) {
                    tabText = text.toString();
                }
                final InsiderEventTracker instance = InsiderEventTracker.getInstance();
                final HomeActivity homeActivity = (HomeActivity) target;
                String string3;
                // The origin page is the last tab text seen, or the home string while none is
                // stored. For example, selecting "Deals" first reports home to Deals, and
                // selecting "Me" next reports Deals to Me.
                if (TextUtils.isEmpty(homeActivity.lastSchemeUrl)) {
                    string3 = homeActivity.getString(R.string.home);
                } else {
                    string3 = homeActivity.lastSchemeUrl;
                }
                instance.trackNavigation(homeActivity.activity, string3, tabText, null);
                // Stored so that the next selection reports this tab as its origin.
                homeActivity.lastSchemeUrl = tabText;
                InsiderEventTracker.getInstance();
                InsiderEventTracker.lastPage = homeActivity.getString(R.string.home);
                // Unlike the other branches, this call needs a non-null tag. The tag is handed to
                // the CallbackDispatcher that AuthManager.authenticate receives.
                final String tag = item.getTag().toString();
                AuthManager.getInstance().authenticate(homeActivity, new CallbackDispatcher(homeActivity, 23, tag));
                break;
            }
            case 11: {
                final String string4 = String.valueOf(item.getTag());
                final MemberCardActivity memberCardActivity = (MemberCardActivity) target;
                switch (string4) {
                    case "membercard": {
                        // The membercard tag drops the WalletCardFragment held in cardFragment,
                        // cancelling its countdown timer first so the timer stops once the
                        // fragment is released. The new MemberCardFragment is kept in
                        // gmpayFragment.
                        if (memberCardActivity.cardFragment != null) {
                            final WalletCardFragment walletCardFragment = memberCardActivity.cardFragment;
                            if (walletCardFragment != null && walletCardFragment.countDownTimer != null) {
                                memberCardActivity.cardFragment.countDownTimer.cancel();
                            }
                            memberCardActivity.cardFragment = null;
                        }
                        MemberCardActivity.showFragment(memberCardActivity, memberCardActivity.gmpayFragment = new MemberCardFragment());
                        break;
                    }
                    // Mirror of membercard: cancels and drops the MemberCardFragment in
                    // gmpayFragment and keeps the new WalletCardFragment in cardFragment. Any
                    // other tag does nothing.
                    case "gmpay": {
                        if (memberCardActivity.gmpayFragment != null) {
                            final MemberCardFragment memberCardFragment = memberCardActivity.gmpayFragment;
                            if (memberCardFragment != null && memberCardFragment.countDownTimer != null) {
                                memberCardActivity.gmpayFragment.countDownTimer.cancel();
                            }
                            memberCardActivity.gmpayFragment = null;
                        }
                        MemberCardActivity.showFragment(memberCardActivity, memberCardActivity.cardFragment = new WalletCardFragment());
                        break;
                    }
                }
                break;
            }
            case 12: {
                final String string5 = String.valueOf(item.getTag());
                final MemberCardFragment memberCardFragment = (MemberCardFragment) target;
                switch (string5) {
                    case "membercard": {
                        // The membercard tag rebuilds the card list through the fragment's own
                        // static helper.
                        MemberCardFragment.bindCardList(memberCardFragment);
                        break;
                    }
                    case "ikids": {
                        final FragmentActivity host2 = memberCardFragment.getActivity();
                        // The ikids tag lists the additional cards from the stored member search
                        // response in a new MultiTypeAdapter bound to the host activity.
                        final ArrayList<AdditionalCard> memberCardAdapter = memberCardFragment.memberSearchResponse.getAdditional_card();
                        final MultiTypeAdapter adapter = new MultiTypeAdapter(4);
                        new ArrayList<>();
                        adapter.context = host2;
                        adapter.items = memberCardAdapter;
                        ((UltimateRecyclerView) memberCardFragment.rootView.findViewById(R.id.member_credit_card_recyclerList)).setAdapter(adapter);
                        // The selection callback is attached right after the adapter goes on the
                        // recycler view, and the ikids section is then made visible (0 is
                        // View.VISIBLE).
                        adapter.lastDate = new CardSelectionCallback(memberCardFragment, 0);
                        memberCardFragment.rootView.findViewById(R.id.member_ikids).setVisibility(0);
                        break;
                    }
                }
                break;
            }
            case 13: {
                final String string6 = String.valueOf(item.getTag());
                final MemberInvoiceActivity memberInvoiceActivity = (MemberInvoiceActivity) target;
                switch (string6) {
                    // The scan tab starts scanning and hides manual input; the manual tab stops
                    // the camera when a scanner view exists and shows the input again.
                    case "tab_scan": {
                        memberInvoiceActivity.startScanning();
                        ((LinearLayout) memberInvoiceActivity.binding.manualInputLayout).setVisibility(View.GONE);
                        break;
                    }
                    case "tab_manual": {
                        if (memberInvoiceActivity.scannerView != null) {
                            memberInvoiceActivity.scannerView.stopCamera();
                        }
                        ((LinearLayout) memberInvoiceActivity.binding.manualInputLayout).setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            }
            case 14: {
                final String string7 = String.valueOf(item.getTag());
                final MemberCouponActivity memberCouponActivity = (MemberCouponActivity) target;
                switch (string7) {
                    // Each tag creates a fresh fragment, stores it in its field and hands it to
                    // replaceFragment, so no earlier instance is reused.
                    case "voucher": {
                        if (memberCouponActivity.listPresenter != null) {
                            memberCouponActivity.listPresenter = null;
                        }
                        memberCouponActivity.listPresenter = new VoucherListFragment();
                        MemberCouponActivity.replaceFragment(memberCouponActivity, memberCouponActivity.listPresenter);
                        break;
                    }
                    case "coupon": {
                        if (memberCouponActivity.couponPresenter != null) {
                            memberCouponActivity.couponPresenter = null;
                        }
                        final String couponId = memberCouponActivity.couponId;
                        final boolean autoShowQrcode = memberCouponActivity.autoShowQrcode;
                        final MyCouponListFragment couponPresenter = new MyCouponListFragment();
                        final Bundle arguments9 = new Bundle();
                        // The wallet id is added only when it is non-empty, while the auto-show
                        // flag is always added.
                        if (!TextUtils.isEmpty(couponId)) {
                            arguments9.putString("BUNDLE_KEY_WALLET_ID", couponId);
                        }
                        arguments9.putBoolean("BUNDLE_KEY_AUTO_SHOWN_QR_CODE", autoShowQrcode);
                        couponPresenter.setArguments(arguments9);
                        memberCouponActivity.couponPresenter = couponPresenter;
                        MemberCouponActivity.replaceFragment(memberCouponActivity, memberCouponActivity.couponPresenter);
                        // Both values are cleared after one use, so only the first coupon fragment
                        // built after they are set receives them. A later return to this tab
                        // builds one with no wallet id and the flag false.
                        memberCouponActivity.autoShowQrcode = false;
                        memberCouponActivity.couponId = "";
                        break;
                    }
                    case "activity": {
                        if (memberCouponActivity.activityPresenter != null) {
                            memberCouponActivity.activityPresenter = null;
                        }
                        memberCouponActivity.activityPresenter = new BookingHistoryFragment();
                        MemberCouponActivity.replaceFragment(memberCouponActivity, memberCouponActivity.activityPresenter);
                        break;
                    }
                    case "pickup": {
                        if (memberCouponActivity.pickupPresenter != null) {
                            memberCouponActivity.pickupPresenter = null;
                        }
                        memberCouponActivity.pickupPresenter = new VoucherTabFragment();
                        MemberCouponActivity.replaceFragment(memberCouponActivity, memberCouponActivity.pickupPresenter);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default: {
                // Any kind other than 0 to 14 lands here and forwards the tag string, "null" when
                // absent, to MyCouponListFragment.selectTab.
                final String string8 = String.valueOf(item.getTag());
                MyCouponListFragment.selectTab((MyCouponListFragment) target, string8);
                break;
            }
        }
    }

    /**
     * Left empty, so leaving a tab triggers nothing.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab item) {
    }

    /**
     * Left empty, so tapping the current tab does not rebuild its content.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab item) {
    }
}
