package com.ixvovo.globalmall.exchange;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import app.tabs.TabSelectedListener;

/**
 * The last tab gets one content background colour; every other tab gets the other.
 */
public final class ExchangeTabSelectedListener implements TabSelectedListener {

    public final ExchangeActivity activity;

    public ExchangeTabSelectedListener(ExchangeActivity exchangeActivity) {
        this.activity = exchangeActivity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        ExchangeActivity exchangeActivity = this.activity;
        // Comparing against the tab count minus one makes the rule follow whichever tab is last,
        // even if more tabs are added.
        if (((TabLayout) exchangeActivity.binding.tabLayout).getSelectedTabPosition() == ((TabLayout) exchangeActivity.binding.tabLayout).getTabCount() - 1) {
            ((ConstraintLayout) exchangeActivity.binding.contentLayout).setBackgroundColor(exchangeActivity.getResources().getColor(2131099836));
        } else {
            ((ConstraintLayout) exchangeActivity.binding.contentLayout).setBackgroundColor(exchangeActivity.getResources().getColor(2131099679));
        }
    }
}
