/*
 * Handles the two chained coupon-activity responses that build ExchangeActivity's tab pager. With
 * a kind other than 0 it receives award lists and updates or inserts one AwardFragment tab per
 * list. It then starts the free-coupon request with a kind-0 instance of itself. With kind 0 it
 * creates or refreshes the free-coupon tab, creates the discount-code tab or passes it a pending
 * code, attaches the tab mediator on first use and selects the requested tab. Tabs run award tabs
 * first, then the free-coupon tab, then the discount-code tab, and tab selection relies on that
 * order.
 */
package com.ixvovo.globalmall.exchange;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.model.coupon.AwardInfo;
import com.ixvovo.globalmall.model.freecoupon.FreeCouponInfo;
import com.ixvovo.globalmall.model.member.CouponActivityBody;
import com.ixvovo.globalmall.model.member.CouponActivityResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WalletLockController;

import app.member.MemberRepository;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.dispatch2.ResponseCallback;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ExchangeCallback2 implements ResponseCallback {
    public final int kind;
    public final ExchangeActivity activity;

    public ExchangeCallback2(ExchangeActivity exchangeActivity, int i) {
        this.kind = i;
        this.activity = exchangeActivity;
    }

    @Override
    public final void onError(String str, String str2, boolean z) {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ExchangeActivity.DEFAULT_TAB_INDEX;
                AppUtils.checkNetworkConnected(baseActivity.activity, null);
                return;
            default:
                int i2 = ExchangeActivity.DEFAULT_TAB_INDEX;
                AppUtils.checkNetworkConnected(baseActivity.activity, null);
                return;
        }
    }

    @Override
    public final void onFinish(String str) {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ExchangeActivity.DEFAULT_TAB_INDEX;
                baseActivity.removeLoadingTag("performFreeCouponRequest");
                return;
            default:
                int i2 = ExchangeActivity.DEFAULT_TAB_INDEX;
                baseActivity.removeLoadingTag("performAwardRequest");
                return;
        }
    }

    @Override
    public final void onSuccess(Object response) {
        ExchangeActivity exchangeActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Kind 0: coupon lists come from getEvent_list_b, and cachedRequest holds the
                // free-coupon tab once it exists.
                List<FreeCouponInfo> couponList = ((CouponActivityResponse)response).getEvent_list_b();
                FreeCouponFragment freeCouponFragment = exchangeActivity.cachedRequest;
                // On the first response the tab is built with its list as JSON arguments and
                // appended to the pager. Later responses write the new list and store into the
                // live fragment and redraw its header and coupons.
                if (freeCouponFragment == null) {
                    String str = exchangeActivity.storeId;
                    FreeCouponFragment newFragment = new FreeCouponFragment();
                    Bundle bundle = new Bundle();
                    // A null list leaves the key out of the bundle; the token's type lets Gson
                    // write the list with its element type.
                    if (couponList != null)
                        bundle.putString("BUNDLE_KEY_FREE_COUPON_INFO_LIST", (new Gson()).toJson(couponList, (new FreeCouponListToken()).getType()));
                    bundle.putString("BUNDLE_KEY_DEFAULT_STORE_CODE", str);
                    newFragment.setArguments(bundle);
                    newFragment.setTabTitle(exchangeActivity.getString(2131820986));
                    exchangeActivity.cachedRequest = newFragment;
                    exchangeActivity.pagerAdapter.addFragment(newFragment);
                } else {
                    String str = exchangeActivity.storeId;
                    freeCouponFragment.couponList = couponList;
                    freeCouponFragment.defaultStoreCode = str;
                    freeCouponFragment.updateHeader();
                    freeCouponFragment.sortAndShowCoupons();
                }
                // filterState holds the discount-code tab. It is created once, right after the
                // free-coupon tab, carrying any pending discountCode as an argument; on later
                // responses a non-empty pending code is typed into its form instead.
                if (exchangeActivity.filterState == null) {
                    DiscountCodeFragment discountCodeFragment;
                    String str = exchangeActivity.discountCode;
                    discountCodeFragment = new DiscountCodeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_KEY_DEFAULT_DISCOUNT_CODE", str);
                    discountCodeFragment.setArguments(bundle);
                    discountCodeFragment.setTabTitle(exchangeActivity.getString(2131820974));
                    exchangeActivity.filterState = discountCodeFragment;
                    exchangeActivity.pagerAdapter.addFragment(discountCodeFragment);
                } else if (!TextUtils.isEmpty(exchangeActivity.discountCode)) {
                    DiscountCodeFragment discountCodeFragment = exchangeActivity.filterState;
                    String str = exchangeActivity.discountCode;
                    if (!TextUtils.isEmpty(str))
                        ((InputFormItem)discountCodeFragment.binding.formItem).setInputText(str);
                }
                // Cleared so a pending code is applied only on the response right after it was
                // set.
                exchangeActivity.discountCode = "";
                WalletLockController walletLockController = exchangeActivity.binding;
                // The mediator is attached once, after the first response's tabs are in the pager.
                if (freeCouponFragment == null) {
                    TabLayoutMediator tabMediator = new TabLayoutMediator((TabLayout)walletLockController.handler, (ViewPager2)walletLockController.lockDialog, new ExchangeTabListener(exchangeActivity));
                    tabMediator.attach();
                }
                // Select the requested tab: award tabs first, then free coupons, then discount code
                if (!TextUtils.isEmpty(exchangeActivity.defaultShownPage)) {
                    // defaultShownPage is either one of the two fixed keys below or an award list
                    // code.
                    String str = exchangeActivity.defaultShownPage;
                    ArrayList<AwardFragment> exchangeList = exchangeActivity.exchangeList;
                    switch (str) {
                        default:
                            // The first award tab whose list code equals the requested page is
                            // selected; if none matches, the selection is left unchanged.
                            for (int i = 0; i < exchangeList.size(); i++) {
                                AwardInfo awardInfo = ((AwardFragment)exchangeList.get(i)).awardInfo;
                                if (awardInfo != null && TextUtils.equals(exchangeActivity.defaultShownPage, awardInfo.getList_code())) {
                                    exchangeActivity.selectTab(i);
                                    break;
                                }
                            }
                            break;
                        // The free-coupon tab sits right after the award tabs, e.g. at index 3
                        // when there are 3 award tabs.
                        case "DEFAULT_SHOWN_FREE_COUPON":
                            if (exchangeActivity.cachedRequest != null)
                                exchangeActivity.selectTab(exchangeList.size());
                            break;
                        case "DEFAULT_SHOWN_DISCOUNT_CODE":
                            if (exchangeActivity.filterState != null) {
                                // The discount-code tab follows the award tabs and, when present,
                                // the free-coupon tab: with 3 award tabs and a free-coupon tab it
                                // is index 4, without one it is index 3.
                                int i = exchangeList.size();
                                if (exchangeActivity.cachedRequest != null) {
                                    i++;
                                }
                                exchangeActivity.selectTab(i);
                            }
                            break;
                    }
                }
                // Cleared so the requested tab is selected on this response only, not on later
                // refreshes.
                exchangeActivity.defaultShownPage = "";
                return;
            default:
                // Other kinds: award lists come from getEvent_list_c. A null or empty list changes
                // no tab but still triggers the free-coupon request below.
                List<AwardInfo> list = ((CouponActivityResponse)response).getEvent_list_c();
                int i2 = ExchangeActivity.DEFAULT_TAB_INDEX;
                if (list != null && !list.isEmpty()) {
                    // j is the pager position for the next list, counted over every list handled
                    // so far, so new tabs land among the award tabs in response order.
                    int j = 0;
                    for (AwardInfo requestInfo : list) {
                        ArrayList<AwardFragment> arrayList6 = exchangeActivity.exchangeList;
                        Iterator<AwardFragment> iterator1 = arrayList6.iterator();
                        // Update the matching award tab, or insert a new one at position j
                        while (true) {
                            if (iterator1.hasNext()) {
                                AwardFragment awardFragment = iterator1.next();
                                // A null list, or one whose code differs, is skipped against each
                                // tab. The first tab with a matching code gets the new info and
                                // store and is redrawn, and the loop then ends.
                                if (requestInfo == null || awardFragment.awardInfo == null || !TextUtils.equals(awardFragment.awardInfo.getList_code(), requestInfo.getList_code())) {
                                    continue;
                                }
                                String str = exchangeActivity.storeId;
                                awardFragment.awardInfo = requestInfo;
                                awardFragment.storeCode = str;
                                awardFragment.updateTitle();
                                awardFragment.updateList();
                            } else {
                                String str2 = exchangeActivity.storeId;
                                AwardFragment awardFragment = new AwardFragment();
                                Bundle bundle = new Bundle();
                                String str1 = "";
                                if (requestInfo != null) {
                                    bundle.putString("BUNDLE_KEY_AWARD_INFO", (new Gson()).toJson(requestInfo, AwardInfo.class));
                                    str1 = requestInfo.getList_name();
                                }
                                bundle.putString("BUNDLE_KEY_DEFAULT_STORE_CODE", str2);
                                awardFragment.setArguments(bundle);
                                awardFragment.setTabTitle(str1);
                                // Inserted into exchangeList and the pager adapter at the same
                                // index, so award tab i matches exchangeList.get(i), which tab
                                // selection relies on. Example: with tabs [A, B] and a response
                                // [C, A, B], C goes to index 0, then A and B are found and
                                // refreshed in place.
                                arrayList6.add(j, awardFragment);
                                ExchangePagerAdapter pagerAdapter = exchangeActivity.pagerAdapter;
                                if (j >= 0) {
                                    pagerAdapter.fragments.add(j, awardFragment);
                                    pagerAdapter.notifyItemInserted(j);
                                }
                            }
                            j++;
                            break;
                        }
                    }
                }
                // The free-coupon request starts only after the award lists are handled, keeping
                // award tabs ahead of the tabs the kind-0 response appends. Its loading tag is
                // added here and removed by the kind-0 onFinish.
                exchangeActivity.addLoadingTag("performFreeCouponRequest");
                List<String> list1 = Collections.singletonList("2");
                MemberRepository memberRepository = MemberRepository.getInstance();
                String str = PreferenceHelper.getUserToken(exchangeActivity.activity);
                // The body carries the user token, the activity's storeId and a one-element list
                // holding "2".
                CouponActivityBody couponActivityBody = new CouponActivityBody(str, exchangeActivity.storeId, list1);
                BaseActivity baseActivity = exchangeActivity.activity;
                ExchangeCallback2 exchangeCallback2 = new ExchangeCallback2(exchangeActivity, 0);
                com.facebook.B_2 apiCallback = new com.facebook.B_2(baseActivity, exchangeCallback2);
                memberRepository.enqueue(memberRepository.api.getCouponActivities(couponActivityBody), apiCallback);
                return;
        }
    }
}
