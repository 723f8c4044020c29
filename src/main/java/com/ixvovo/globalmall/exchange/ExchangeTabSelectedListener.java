/*
 * Recolours the exchange screen's container when a tab is selected: the last tab gets one
 * background colour and every other tab gets another. Unselect and reselect do nothing, so the
 * colour follows the latest selection.
 */
package com.ixvovo.globalmall.exchange;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;


public final class ExchangeTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final ExchangeActivity activity;

    public ExchangeTabSelectedListener(ExchangeActivity exchangeActivity) {
        this.activity = exchangeActivity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        ExchangeActivity exchangeActivity = this.activity;
        // With three tabs, positions 0 and 1 take the second colour, and position 2, equal to
        // getTabCount() - 1, takes the first.
        if (((TabLayout) exchangeActivity.binding.diamond).getSelectedTabPosition() == ((TabLayout) exchangeActivity.binding.diamond).getTabCount() - 1) {
            ((ConstraintLayout) exchangeActivity.binding.container).setBackgroundColor(exchangeActivity.getResources().getColor(2131099836));
        } else {
            ((ConstraintLayout) exchangeActivity.binding.container).setBackgroundColor(exchangeActivity.getResources().getColor(2131099679));
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tabItem) {
        // The colour follows the selected tab only.
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tabItem) {
        // Reselecting keeps the colour already set.
    }
}
