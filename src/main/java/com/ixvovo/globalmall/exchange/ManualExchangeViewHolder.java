/*
 * Row holder for manual exchange offers; its item view is a CardView taken from the binding, which
 * it keeps for onBindViewHolder.
 */
package com.ixvovo.globalmall.exchange;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class ManualExchangeViewHolder extends RecyclerView.ViewHolder {

    public final com.facebook.c_2 binding;

    public ManualExchangeViewHolder(com.facebook.c_2 binding) {
        super((CardView) binding.o);
        this.binding = binding;
    }
}
