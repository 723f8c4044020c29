/*
 * Applies a shop chosen in a picker or in the list to the waiting-queue fragment. It stores the
 * shop's code, shows the shop's name in the header and reloads the queue.
 */
package app.click;

import android.widget.TextView;

import com.google.android.gms.internal.measurement.I1_2;
import com.ixvovo.globalmall.model.ShopList;

import app.ui.listeners.OnShopSelectedListener;

public final class StoreSelectListener implements OnShopSelectedListener {
    public final ReserveFragment fragment;

    public StoreSelectListener(ReserveFragment reserveFragment) {
        this.fragment = reserveFragment;
    }

    @Override
    public void onShopSelected(ShopList shopList) {
        ReserveFragment reserveFragment = this.fragment;
        reserveFragment.getClass();
        // The code must be stored before the reload, because requestWaitingInfo reads it through
        // getStoreCode.
        reserveFragment.storeCode = shopList.getCode();
        ((TextView) ((I1_2) reserveFragment.binding.store).p).setText(shopList.getShop_name());
        reserveFragment.requestWaitingInfo();
    }
}
