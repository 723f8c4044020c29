/*
 * Holds an inflated coupon list-item binding and uses its LinearLayout root as the RecyclerView
 * item view.
 */
package com.ixvovo.globalmall.exchange;

import android.widget.LinearLayout;

import databinding.ExchangeMyCouponListItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearViewHolder extends RecyclerView.ViewHolder {

    public final ExchangeMyCouponListItemBinding binding;

    public LinearViewHolder(ExchangeMyCouponListItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
