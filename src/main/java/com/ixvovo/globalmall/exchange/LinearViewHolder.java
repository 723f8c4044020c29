package com.ixvovo.globalmall.exchange;

import android.widget.LinearLayout;

import app.databinding.FormItemButtonBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding so the adapter can reach the row's views after creation.
 */
public final class LinearViewHolder extends RecyclerView.ViewHolder {

    public final FormItemButtonBinding binding;

    public LinearViewHolder(FormItemButtonBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
