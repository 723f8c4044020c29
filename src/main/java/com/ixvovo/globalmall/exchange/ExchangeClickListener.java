/*
 * Handles two kinds of clicks for ExchangeFragment, chosen by the action given at construction: 0
 * opens a store picker, and any other value scrolls the list back to the top.
 */
package com.ixvovo.globalmall.exchange;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import app.ui.listeners.StorePickerDialog;

import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class ExchangeClickListener implements View.OnClickListener {

  public final int action;

  public final ExchangeFragment fragment;

  public ExchangeClickListener(ExchangeFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        FragmentActivity host = fragment.hostActivity;
        // The fragment's store code is filled lazily from the saved shop, so the picker and
        // StoreSelectListener compare against that same value.
        if (TextUtils.isEmpty(fragment.defaultStoreCode)) {
          fragment.defaultStoreCode = PreferenceHelper.getSelectedShop(fragment.hostActivity).getCode();
        }
        new StorePickerDialog(host, fragment.defaultStoreCode, new StoreSelectListener(fragment)).show();
        break;
      default:
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) fragment.binding.recyclerView)
                .getLayoutManager();
        // The layout manager can be absent, and the cast assumes a LinearLayoutManager; offset 0
        // puts the first item flush with the top.
        if (layoutManager != null) {
          layoutManager.scrollToPositionWithOffset(0, 0);
        }
        break;
    }
  }
}
