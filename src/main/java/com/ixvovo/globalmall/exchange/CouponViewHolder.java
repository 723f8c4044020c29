package com.ixvovo.globalmall.exchange;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ExchangeMyCouponListItemBinding;

/**
 * Row of the member's own coupons in the exchange lists; keeps the row's binding.
 */
public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final ExchangeMyCouponListItemBinding binding;

    public CouponViewHolder(ExchangeMyCouponListItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
