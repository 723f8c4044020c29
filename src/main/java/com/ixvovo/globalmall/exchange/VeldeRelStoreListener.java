/*
 * Applies a sort dialog result to VeldeRelFragment, re-sorting on a changed sort type and
 * forwarding a changed store code to the host activity in a Bundle.
 */
package com.ixvovo.globalmall.exchange;

import host.ResultListener;

import android.os.Bundle;
import android.text.TextUtils;

public final class VeldeRelStoreListener implements ExchangeCallback {

    public final VeldeRelFragment fragment;

    public VeldeRelStoreListener(VeldeRelFragment veldeRelFragment) {
        this.fragment = veldeRelFragment;
    }

    @Override // com.ixvovo.globalmall.exchange.ExchangeCallback
    public void onResult(String storeCode, int sortType) {
        VeldeRelFragment veldeRelFragment = this.fragment;
        veldeRelFragment.updateHeader();
        // An equal sort type skips the re-sort; e.g. a result of 5 against 1 stores 5 and
        // redisplays in SortComparator(10) order.
        if (veldeRelFragment.sortType != sortType) {
            veldeRelFragment.sortType = sortType;
            veldeRelFragment.updateHeader();
            veldeRelFragment.sortAndShowCoupons();
        }
        // A differing code goes to onStoreChanged of the activity's ResultListener under the
        // BUNDLE_KRY_STORE_CHANGED_ID key.
        if (!TextUtils.equals(storeCode, veldeRelFragment.defaultStoreCode)) {
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_KRY_STORE_CHANGED_ID", storeCode);
            ResultListener.of(veldeRelFragment.getActivity()).onStoreChanged(bundle);
        }
    }
}
