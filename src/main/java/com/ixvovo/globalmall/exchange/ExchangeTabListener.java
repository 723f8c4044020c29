/*
 * Serves ExchangeActivity in two roles. As the TabLayoutMediator strategy, it titles each tab from
 * the arguments of the fragment at the same position. As a result listener, it reacts to a store
 * change by storing the new id and requesting the coupon award again.
 */
package com.ixvovo.globalmall.exchange;

import com.google.android.material.tabs.TabLayout;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;

import host.ResultListener;
import com.google.android.material.tabs.TabLayoutMediator;
import app.ui3.BaseFragment;

public final class ExchangeTabListener implements ResultListener, TabLayoutMediator.TabConfigurationStrategy {

    public final ExchangeActivity activity;

    public ExchangeTabListener(ExchangeActivity exchangeActivity) {
        this.activity = exchangeActivity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tabItem, int i) {
        ExchangeActivity exchangeActivity = this.activity;
        ArrayList arrayList = exchangeActivity.pagerAdapter.fragments;
        // Positions beyond the adapter's fragment list have no fragment, and their tab is left
        // without text.
        BaseFragment baseFragment = i < arrayList.size() ? (BaseFragment) arrayList.get(i) : null;
        if (baseFragment != null) {
            BaseBundle arguments = baseFragment.getArguments();
            String tabTitle = "";
            // A fragment without the BUNDLE_KEY_TAB_TITLE argument yields an empty tab title.
            if (arguments != null && arguments.containsKey("BUNDLE_KEY_TAB_TITLE")) {
                tabTitle = baseFragment.getArguments().getString("BUNDLE_KEY_TAB_TITLE", "");
            }
            if (tabTitle != null) {
                tabItem.setText(tabTitle);
            }
        }
    }

    @Override
    public void onResult(Bundle bundle) {
        ExchangeActivity exchangeActivity = this.activity;
        int i = ExchangeActivity.DEFAULT_TAB_INDEX;
        exchangeActivity.getClass();
        // Bundles without this key are ignored, so other results sent to this listener change
        // nothing.
        if (bundle.containsKey("BUNDLE_KRY_STORE_CHANGED_ID")) {
            exchangeActivity.storeId = bundle.getString("BUNDLE_KRY_STORE_CHANGED_ID");
            // The store id is updated first because the award request that follows runs for the
            // new store.
            exchangeActivity.requestCouponAward();
        }
    }
}
