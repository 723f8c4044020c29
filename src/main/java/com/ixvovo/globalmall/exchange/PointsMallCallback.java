/*
 * Handles the three responses of the points mall's request chain, chosen by the type passed at
 * construction: 0 for point coupon activities, 1 for manual exchange events, and any other value
 * for the wallet balance. Each success passes data into PointsMallActivity's fragments and starts
 * the next request: balance, then coupons, then exchange. An error therefore ends the chain at
 * that step. onFinish clears the loading tag that the matching request added, and onError only
 * runs AppUtils.checkNetworkConnected.
 */
package com.ixvovo.globalmall.exchange;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.B_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.member.BalanceTotalSearchResponse;
import com.ixvovo.globalmall.model.member.CouponActivityResponse;
import com.ixvovo.globalmall.model.member.ManualExchangeBody;
import com.ixvovo.globalmall.model.member.ManualExchangeResponse;
import com.ixvovo.globalmall.model.velderel.ManualExchangeInfo;
import com.ixvovo.globalmall.model.velderel.VeldeRelInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.dispatch2.ResponseCallback;
import androidx.fragment.app.FragmentActivity;
import app.member.MemberRepository;
import com.google.android.material.tabs.TabLayoutMediator;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;

import java.util.Date;
import java.util.List;

public final class PointsMallCallback implements ResponseCallback {

    /**
     * onFinish, onSuccess and onError all switch on this value with the same mapping.
     */
    public final int type;
    public final PointsMallActivity activity;

    public PointsMallCallback(PointsMallActivity pointsMallActivity, int i) {
        this.type = i;
        this.activity = pointsMallActivity;
    }

    @Override // app.dispatch2.ResponseCallback
    public final void onFinish(String str) {
        PointsMallActivity pointsMallActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = PointsMallActivity.REQUEST_TAG_LOG_ENABLED;
                pointsMallActivity.removeLoadingTag("performVeldeRelRequest");
                return;
            case 1:
                int i2 = PointsMallActivity.REQUEST_TAG_LOG_ENABLED;
                pointsMallActivity.removeLoadingTag("performManualExchangeRequest");
                return;
            default:
                int i3 = PointsMallActivity.REQUEST_TAG_LOG_ENABLED;
                pointsMallActivity.removeLoadingTag("performMyPointRequest");
                return;
        }
    }

    @Override // app.dispatch2.ResponseCallback
    public final void onSuccess(Object obj) {
        PointsMallActivity pointsMallActivity = this.activity;
        switch (this.type) {
            case 0:
                CouponActivityResponse couponActivityResponse = (CouponActivityResponse) obj;
                // The list may be null; the new fragment then gets neither list nor point label,
                // only the store code.
                List<VeldeRelInfo> eventListA = couponActivityResponse.getEvent_list_a();
                VeldeRelFragment veldeRelFragment = pointsMallActivity.couponFragment;
                if (veldeRelFragment == null) {
                    int i = pointsMallActivity.myPoint;
                    // Builds the label for the fragment: with myPoint -1 it is the not-logged-in
                    // text, and with 2500 it is 2500 formatted by AppUtils.numberFormat.
                    String string = i < 0 ? pointsMallActivity.getString(R.string.label_my_point_not_logged_in) : AppUtils.numberFormat.format(i);
                    String str = pointsMallActivity.storeCode;
                    VeldeRelFragment newCouponFragment = new VeldeRelFragment();
                    Bundle couponBundle = new Bundle();
                    if (eventListA != null) {
                        // The list reaches the fragment as a JSON string under this key,
                        // serialised with the list type from VeldeRelListToken.
                        couponBundle.putString("BUNDLE_KEY_POINT_COUPON_INFO_LIST",
                                new Gson().toJson(eventListA, new VeldeRelListToken().getType()));
                        couponBundle.putString("BUNDLE_KEY_POINT_COUPON_MY_POINT", string);
                    }
                    couponBundle.putString("BUNDLE_KEY_DEFAULT_STORE_CODE", str);
                    newCouponFragment.setArguments(couponBundle);
                    newCouponFragment.setTabTitle(pointsMallActivity.getString(2131822118));
                    // Stored before addFragment, so later chain runs take the refresh branch and
                    // add no second coupon tab.
                    pointsMallActivity.couponFragment = newCouponFragment;
                    pointsMallActivity.pagerAdapter.addFragment(newCouponFragment);
                } else {
                    // Refresh path: the existing fragment gets the new list and store code, then
                    // redraws its header and re-sorts its coupons.
                    String str2 = pointsMallActivity.storeCode;
                    veldeRelFragment.veldeRelList = eventListA;
                    veldeRelFragment.defaultStoreCode = str2;
                    veldeRelFragment.updateHeader();
                    veldeRelFragment.sortAndShowCoupons();
                }
                // Runs after both the create and refresh paths, so every coupon success continues
                // to the manual exchange request for the same store.
                pointsMallActivity.addLoadingTag("performManualExchangeRequest");
                MemberRepository memberRepository = MemberRepository.getInstance();
                String str3 = pointsMallActivity.storeCode;
                Date date = new Date();
                // The body also carries the current time taken when the response is handled.
                ManualExchangeBody manualExchangeBody = new ManualExchangeBody(str3, date);
                BaseActivity baseActivity = pointsMallActivity.activity;
                PointsMallCallback pointsMallCallback = new PointsMallCallback(pointsMallActivity, 1);
                memberRepository.execute(memberRepository.api.manualExchange(manualExchangeBody), new B_2(baseActivity, pointsMallCallback));
                return;
            case 1:
                List<ManualExchangeInfo> eventList = ((ManualExchangeResponse) obj).getEventList();
                ExchangeFragment exchangeFragment = pointsMallActivity.exchangeFragment;
                if (exchangeFragment == null) {
                    int i2 = pointsMallActivity.myPoint;
                    String str4 = pointsMallActivity.storeCode;
                    ExchangeFragment newExchangeFragment = new ExchangeFragment();
                    Bundle exchangeBundle = new Bundle();
                    // Without an event list, the exchange fragment also gets no point value, only
                    // the store code.
                    if (eventList != null) {
                        exchangeBundle.putString("BUNDLE_KEY_MANUAL_EXCHANGE_INFO_LIST",
                                new Gson().toJson(eventList, new ManualExchangeInfoListTypeToken().getType()));
                        // Unlike the coupon tab's formatted label, the exchange tab receives the
                        // raw balance, which is -1 when logged out.
                        exchangeBundle.putInt("BUNDLE_KEY_POINT_COUPON_MY_POINT", i2);
                    }
                    exchangeBundle.putString("BUNDLE_KEY_DEFAULT_STORE_CODE", str4);
                    newExchangeFragment.setArguments(exchangeBundle);
                    newExchangeFragment.setTabTitle(pointsMallActivity.getString(2131822116));
                    // The field is set here, but the mediator check below reads the local captured
                    // earlier, which is still null on this first pass.
                    pointsMallActivity.exchangeFragment = newExchangeFragment;
                    pointsMallActivity.pagerAdapter.addFragment(newExchangeFragment);
                } else {
                    String str5 = pointsMallActivity.storeCode;
                    exchangeFragment.manualExchangeInfoList = eventList;
                    exchangeFragment.defaultStoreCode = str5;
                    FragmentActivity hostActivity = exchangeFragment.hostActivity;
                    // An empty store code falls back to the selected shop, whose name is then
                    // shown in the fragment's store selector.
                    if (TextUtils.isEmpty(str5)) {
                        exchangeFragment.defaultStoreCode = PreferenceHelper.getSelectedShop(exchangeFragment.hostActivity).getCode();
                    }
                    String storeName = PreferenceHelper.getShopName(hostActivity, exchangeFragment.defaultStoreCode);
                    ((TextView) ((I1_2) exchangeFragment.binding.storeSelector).p).setText(storeName);
                    // The list is rebuilt after the store and event list are replaced.
                    exchangeFragment.refreshList();
                }
                B_2 binding = pointsMallActivity.binding;
                // A tab mediator is attached only on the first successful exchange response, once
                // both tabs exist; later refreshes keep using it.
                if (exchangeFragment == null) {
                    new TabLayoutMediator((TabLayout) binding.p, (ViewPager2) binding.q, new PointsMallStoreChangeListener(pointsMallActivity)).attach();
                }
                return;
            default:
                // Balance branch: wallet_amt becomes myPoint and is shown as text on the coupon
                // tab and as an int on the exchange tab.
                int wallet_amt = ((BalanceTotalSearchResponse) obj).getWallet_amt();
                pointsMallActivity.myPoint = wallet_amt;
                String format = AppUtils.numberFormat.format(wallet_amt);
                VeldeRelFragment veldeRelFragment2 = pointsMallActivity.couponFragment;
                // Fragments not created yet read myPoint later in the chain, when the coupon and
                // exchange responses create them.
                if (veldeRelFragment2 != null) {
                    veldeRelFragment2.myPoint = format;
                    veldeRelFragment2.showMyPoint();
                }
                ExchangeFragment exchangeFragment2 = pointsMallActivity.exchangeFragment;
                if (exchangeFragment2 != null) {
                    int i3 = pointsMallActivity.myPoint;
                    exchangeFragment2.myPoint = i3;
                    ManualExchangeAdapter manualExchangeAdapter = exchangeFragment2.adapter;
                    manualExchangeAdapter.currentPoint = i3;
                    // A negative balance is clamped for the adapter, so -1 becomes 0, while the
                    // fragment's own myPoint keeps -1.
                    if (i3 < 0) {
                        manualExchangeAdapter.currentPoint = 0;
                    }
                    manualExchangeAdapter.notifyDataSetChanged();
                    exchangeFragment2.updateMyPointText();
                }
                // Only a successful balance response continues to the coupon request.
                pointsMallActivity.requestPointCoupons();
                return;
        }
    }

    @Override // app.dispatch2.ResponseCallback
    public final void onError(String str, String str2, boolean z) {
        PointsMallActivity pointsMallActivity = this.activity;
        // All three types react the same way, and no branch starts the next request, so the chain
        // stops at the failed step.
        switch (this.type) {
            case 0:
                int i = PointsMallActivity.REQUEST_TAG_LOG_ENABLED;
                AppUtils.checkNetworkConnected(pointsMallActivity.activity, null);
                return;
            case 1:
                int i2 = PointsMallActivity.REQUEST_TAG_LOG_ENABLED;
                AppUtils.checkNetworkConnected(pointsMallActivity.activity, null);
                return;
            default:
                int i3 = PointsMallActivity.REQUEST_TAG_LOG_ENABLED;
                AppUtils.checkNetworkConnected(pointsMallActivity.activity, null);
                return;
        }
    }
}
