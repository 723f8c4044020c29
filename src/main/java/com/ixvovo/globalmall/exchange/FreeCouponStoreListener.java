/*
 * Applies a sort dialog result to FreeCouponFragment: a new sort type re-sorts the grid, and a
 * store code that differs from the fragment's is passed to the host activity.
 */
package com.ixvovo.globalmall.exchange;

import host.ResultListener;

import android.os.Bundle;
import android.text.TextUtils;

public final class FreeCouponStoreListener implements ExchangeCallback {

    public final FreeCouponFragment fragment;

    public FreeCouponStoreListener(FreeCouponFragment freeCouponFragment) {
        this.fragment = freeCouponFragment;
    }

    @Override // com.ixvovo.globalmall.exchange.ExchangeCallback
    public void onResult(String storeCode, int sortType) {
        FreeCouponFragment freeCouponFragment = this.fragment;
        freeCouponFragment.updateHeader();
        // An equal sort type skips the re-sort; e.g. a result sort of 2 against a fragment at 1
        // stores 2 and redisplays in SortComparator(7) order.
        if (freeCouponFragment.sortType != sortType) {
            freeCouponFragment.sortType = sortType;
            freeCouponFragment.updateHeader();
            freeCouponFragment.sortAndShowCoupons();
        }
        // TextUtils.equals treats two nulls as equal, so a null result against a null code sends
        // nothing.
        if (!TextUtils.equals(storeCode, freeCouponFragment.defaultStoreCode)) {
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_KRY_STORE_CHANGED_ID", storeCode);
            ResultListener.of(freeCouponFragment.getActivity()).onStoreChanged(bundle);
        }
    }
}
