/*
 * RecyclerView holder for one exchange tab row, keeping the FormItemButtonBinding so the adapter
 * can reach its views.
 */
package com.ixvovo.globalmall.exchange;

import app.databinding.FormItemButtonBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.LinearLayout;

public final class ExchangeTabHolder extends RecyclerView.ViewHolder {

    public final FormItemButtonBinding binding;

    public ExchangeTabHolder(FormItemButtonBinding binding) {
        // The binding's root must be a LinearLayout; any other root type fails this cast.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
