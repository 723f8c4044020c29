/*
 * Handles clicks inside a dialog on the member coupon detail screen, with the type code choosing
 * the action. Type 0 dismisses the dialog and restores the activity's brightness. Every other type
 * does the same and then finishes the activity.
 */
package app.voucher;

import android.app.Dialog;
import android.view.View;

import com.ixvovo.globalmall.member.coupon.MemberCouponDetailActivity;

public final class MemberCouponDialogClickListener implements View.OnClickListener {
    public final int type;
    public final MemberCouponDetailActivity host;
    public final Dialog source;

    public MemberCouponDialogClickListener(MemberCouponDetailActivity memberCouponDetailActivity, Dialog dialog, int i) {
        this.type = i;
        this.host = memberCouponDetailActivity;
        this.source = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.source;
        MemberCouponDetailActivity memberCouponDetailActivity = this.host;
        switch (this.type) {
            case 0:
                int i = MemberCouponDetailActivity.DEFAULT_INDEX;
                memberCouponDetailActivity.getClass();
                dialog.dismiss();
                memberCouponDetailActivity.applyScreenBrightness();
                return;
            default:
                int i2 = MemberCouponDetailActivity.DEFAULT_INDEX;
                memberCouponDetailActivity.getClass();
                // The dismiss and brightness steps are the same in both branches; only the finish
                // call below differs.
                dialog.dismiss();
                memberCouponDetailActivity.applyScreenBrightness();
                memberCouponDetailActivity.finish();
                return;
        }
    }
}
