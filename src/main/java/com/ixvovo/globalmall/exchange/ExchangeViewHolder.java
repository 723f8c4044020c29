/*
 * Holds one coupon list row, using the binding's root LinearLayout as the item view and keeping
 * the binding so bind code can reach the row's child views.
 */
package com.ixvovo.globalmall.exchange;

import databinding.ExchangeMyCouponListItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.LinearLayout;

public final class ExchangeViewHolder extends RecyclerView.ViewHolder {

  public final ExchangeMyCouponListItemBinding binding;

  public ExchangeViewHolder(ExchangeMyCouponListItemBinding binding) {
    super((LinearLayout) binding.root);
    this.binding = binding;
  }
}
