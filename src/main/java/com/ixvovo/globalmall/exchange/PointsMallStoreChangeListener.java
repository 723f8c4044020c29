/*
 * Serves PointsMallActivity in two roles. As a result listener, it takes a new store code from a
 * store-changed bundle, stores it on the activity and asks the activity to request the member's
 * points again. As a tab configuration strategy, it labels each tab with the title argument of the
 * fragment at that position in the activity's pager adapter.
 */
package com.ixvovo.globalmall.exchange;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.ui3.BaseFragment;
import host.ResultListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class PointsMallStoreChangeListener implements TabLayoutMediator.TabConfigurationStrategy, ResultListener {
    public final PointsMallActivity activity;


    @Override
    public void onStoreChanged(@NonNull Bundle bundle) {
        PointsMallActivity pointsMallActivity = this.activity;
        // Bundles without the key are ignored; the code is stored before the request so that the
        // request uses it.
        if (bundle.containsKey("BUNDLE_KRY_STORE_CHANGED_ID")) {
            pointsMallActivity.storeCode = bundle.getString("BUNDLE_KRY_STORE_CHANGED_ID");
            pointsMallActivity.performMyPointRequest();
        }
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        BaseFragment fragment;
        ArrayList sectionList = this.activity.pagerAdapter.fragments;
        // Positions beyond the fragment list leave the tab untouched.
        if (position < sectionList.size()) {
            fragment = (BaseFragment) sectionList.get(position);
        } else {
            fragment = null;
        }

        if (fragment != null) {
            String title = "";
            // A fragment without the title argument gets an empty label; if the key holds null,
            // getString returns the "" default.
            if (fragment.getArguments() != null && fragment.getArguments().containsKey("BUNDLE_KEY_TAB_TITLE")) {
                title = fragment.getArguments().getString("BUNDLE_KEY_TAB_TITLE", "");
            }
            if (title != null) {
                tab.setText(title);
            }
        }
    }

    public PointsMallStoreChangeListener(PointsMallActivity activity) {
        this.activity = activity;
    }
}
