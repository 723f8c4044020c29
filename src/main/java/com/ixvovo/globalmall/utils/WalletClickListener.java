/*
 * Click handler for a WalletLockController, with the action fixed at construction. Action 0 clears
 * the saved entry code, resets the password try limit to the default string resource and opens
 * WalletLockActivity. Any other action shows the same input dialog verify shows when no gesture is
 * saved, keeping it in the owner's alertDialog.
 */
package com.ixvovo.globalmall.utils;

import app.ui3.AppUtils;

import android.app.Activity;
import android.view.View;

import com.ixvovo.globalmall.exchange.FirebaseTokenListener;
import com.ixvovo.globalmall.member.wallet.WalletLockActivity;

public final class WalletClickListener implements View.OnClickListener {
    public final WalletLockController owner;
    public final int action;

    public WalletClickListener(WalletLockController walletLockController, int i) {
        this.action = i;
        this.owner = walletLockController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action){
            case 0:
                // owner.activity must hold an Activity, as verify leaves it. Controllers built by
                // bind or the eight-view constructor hold a view there, and the cast would throw.
                WalletLockController.saveEnterCode((Activity) this.owner.activity, "");
                WalletLockController.savePwdLimit((Activity) this.owner.activity, ((Activity) this.owner.activity).getString(2131822080));
                WalletLockActivity.start((Activity) this.owner.activity);
                break;
            default:
                WalletLockController walletLockController = this.owner;
                // Assigning to alertDialog replaces any dialog reference the owner held before.
                walletLockController.alertDialog = AppUtils.showInputDialog((Activity) walletLockController.activity, ((Activity) this.owner.activity).getString(2131822839), ((Activity) this.owner.activity).getString(2131822838), 18, false, new FirebaseTokenListener(1, this.owner));
                break;
        }
    }
}
