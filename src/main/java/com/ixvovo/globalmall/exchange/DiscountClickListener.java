/*
 * Handles clicks on the discount-code screen, with kind picking the action. Kind 1 submits the
 * typed code, and kind 0 opens ScanActivity through the fragment's resultLauncher. Any other
 * value, such as the 2 used by SortDialog's success dialog, opens HomeActivity with the GO_MYPOINT
 * flag.
 */
package com.ixvovo.globalmall.exchange;

import android.content.Intent;
import android.view.View;

import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import androidx.fragment.app.FragmentActivity;

public final class DiscountClickListener implements View.OnClickListener {
    public final int kind;
    public final DiscountCodeFragment fragment;

    public DiscountClickListener(DiscountCodeFragment discountCodeFragment, int i) {
        this.kind = i;
        this.fragment = discountCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                DiscountCodeFragment discountCodeFragment1 = this.fragment;
                FragmentActivity activityHost = discountCodeFragment1.hostActivity;
                // Signed-out users are sent to login instead. For signed-in users validate(true)
                // must pass before the input text is requested, so an invalid entry makes no
                // request.
                if (PreferenceHelper.isLoggedIn(activityHost)) {
                    boolean bool = ((InputFormItem)discountCodeFragment1.binding.formItem).validate(true);
                    if (bool)
                        discountCodeFragment1.requestDiscountCode(((InputFormItem)discountCodeFragment1.binding.formItem).getInputText());
                } else {
                    MemberLoginActivity.launch(activityHost);
                }
                return;
            case 0:
                DiscountCodeFragment discountCodeFragment = this.fragment;
                Intent intent = new Intent(discountCodeFragment.hostActivity, ScanActivity.class);
                discountCodeFragment.resultLauncher.launch(intent);
                return;
        }
        DiscountCodeFragment discountCodeFragment2 = this.fragment;
        HomeActivity.startWithFlag(discountCodeFragment2.hostActivity, "GO_MYPOINT");
    }
}
