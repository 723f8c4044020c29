package app.member.ui;

import A0.s0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvovo.globalmall.utils.WalletLockController;

/**
 * The binding's layout must be a ConstraintLayout, and it becomes the item view.
 */
public final class BindingViewHolder extends s0_2 {
   public final WalletLockController binding;

   public BindingViewHolder(WalletLockController binding) {
      super((ConstraintLayout)binding.layout);
      this.binding = binding;
   }
}
