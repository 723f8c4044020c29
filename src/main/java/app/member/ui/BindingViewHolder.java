/*
 * RecyclerView row holder whose item view is the WalletLockController's layout, cast to
 * ConstraintLayout; the binding stays public for later binding.
 */
package app.member.ui;

import androidx.recyclerview.widget.RecyclerView;


import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvovo.globalmall.utils.WalletLockController;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
   public final WalletLockController binding;

   public BindingViewHolder(WalletLockController binding) {
      super((ConstraintLayout)binding.layout);
      this.binding = binding;
   }
}
