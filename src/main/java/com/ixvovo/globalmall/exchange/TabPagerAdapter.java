package com.ixvovo.globalmall.exchange;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * The points-mall screen's pages: the same tab-per-fragment pager as the exchange screen.
 */
public final class TabPagerAdapter extends ExchangePagerAdapter {

    public TabPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }
}
