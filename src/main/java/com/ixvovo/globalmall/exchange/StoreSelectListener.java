/*
 * Reports a store change from the picker to the hosting activity's ResultListener, but only when
 * the picked code differs from the fragment's current store code.
 */
package com.ixvovo.globalmall.exchange;

import android.os.Bundle;
import android.text.TextUtils;

import app.ui.listeners.OnShopSelectedListener;
import host.ResultListener;

import com.ixvovo.globalmall.model.ShopList;

public final class StoreSelectListener implements OnShopSelectedListener {

  public final ExchangeFragment fragment;

  public StoreSelectListener(ExchangeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onShopSelected(ShopList shop) {
    // TextUtils.equals treats two nulls as equal; with a current code of "A", picking "A" does
    // nothing, while picking "B" sends a bundle holding "B".
    if (!TextUtils.equals(shop.getCode(), fragment.defaultStoreCode)) {
      Bundle data = new Bundle();
      data.putString("BUNDLE_KRY_STORE_CHANGED_ID", shop.getCode());
      ResultListener.of(fragment.getActivity()).onStoreChanged(data);
    }
  }
}
