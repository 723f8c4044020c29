/*
 * Applies a sort-and-store result, given as store code and sort mode, to an AwardFragment; it is
 * the callback for that fragment's sort sheet and its adapter.
 */
package com.ixvovo.globalmall.exchange;

import android.os.Bundle;
import android.text.TextUtils;

import host.ResultListener;

public final class StoreChangeListener implements ExchangeCallback {
    public final AwardFragment award;

    public StoreChangeListener(AwardFragment awardFragment) {
        this.award = awardFragment;
    }

    @Override
    public final void onResult(String str, int i) {
        AwardFragment awardFragment = this.award;
        // Runs first so an empty storeCode is filled from the selected shop before the comparison
        // below.
        awardFragment.updateTitle();
        if (awardFragment.sortMode != i) {
            awardFragment.sortMode = i;
            awardFragment.updateTitle();
            awardFragment.updateList();
        }
        // A different store is not applied here; the new code is sent to the activity's
        // ResultListener under BUNDLE_KRY_STORE_CHANGED_ID.
        if (!TextUtils.equals(str, awardFragment.storeCode)) {
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_KRY_STORE_CHANGED_ID", str);
            ResultListener.of(awardFragment.getActivity()).onStoreChanged(bundle);
        }
    }
}
