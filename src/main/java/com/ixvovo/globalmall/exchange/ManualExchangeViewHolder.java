package com.ixvovo.globalmall.exchange;

import androidx.cardview.widget.CardView;

import app.callback.BaseViewHolder;

/**
 * Keeps the binding so onBindViewHolder can reach the item's views.
 */
public final class ManualExchangeViewHolder extends BaseViewHolder {

    public final com.facebook.c_2 binding;

    public ManualExchangeViewHolder(com.facebook.c_2 binding) {
        super((CardView) binding.o);
        this.binding = binding;
    }
}
