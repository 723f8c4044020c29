/*
 * Handles the member home screen's two responses, chosen by mode: mode 0 fills the wallet amount
 * and coupon count, and any other mode applies the member's name, level image, level colours and
 * status bar colour, then saves the returned vtoken. Errors show the generic error dialog, and
 * onFinish clears the request on the activity.
 */
package app.member.ui;

import android.widget.ImageView;
import android.widget.TextView;

import app.colors.ColorHelper;
import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;

import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.model.member.BalanceTotalSearchResponse;
import com.ixvovo.globalmall.model.member.MemberSearchResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.text.NumberFormat;

public final class MemberHomeCallback implements ResponseCallback {
    /**
     * 0 selects the balance response, and any other value selects the member search response.
     */
    public final int mode;
    public final MemberHomeActivity activity;

    public MemberHomeCallback(MemberHomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onError(String code, String message, boolean isConnectionError) {
        // Read through BaseActivity because only context and finishRequest are needed; both
        // branches do the same thing.
        BaseActivity activity = this.activity;
        switch (mode) {
            case 0:
                AppUtils.showErrorDialog(activity.context, null);
                return;
            default:
                AppUtils.showErrorDialog(activity.context, null);
                return;
        }
    }

    @Override
    public final void onSuccess(Object response) {
        switch (mode) {
            case 0: {
                BalanceTotalSearchResponse balanceResponse = (BalanceTotalSearchResponse) response;
                TextView walletAmountText = (TextView) activity.binding.walletAmountText;
                // One shared formatter is used for both the wallet amount and the coupon quantity.
                NumberFormat numberFormat = AppUtils.numberFormat;
                walletAmountText.setText(numberFormat.format(balanceResponse.getWallet_amt()));
                activity.binding.couponQtyText.setText(numberFormat.format(balanceResponse.getAll_coupon_qty()));
                return;
            }
            default: {
                MemberSearchResponse memberResponse = (MemberSearchResponse) response;
                ((TextView) activity.binding.nameText).setText(memberResponse.getName());
                ((ImageView) activity.binding.levelImage).setImageResource(memberResponse.getMemberHomeMemberLevelImg());
                // The root and message backgrounds and the status bar colour all come from
                // resource ids chosen by the response's member level.
                activity.binding.rootLayout.setBackgroundResource(memberResponse.getMemberHomeMemberLevelBackground());
                activity.binding.levelMessageLayout.setBackgroundResource(memberResponse.getMemberHomeMemberLevelMsgBackground());
                activity.getWindow().setStatusBarColor(ColorHelper.getColor(activity.context, memberResponse.getMemberHomeBarColor()));
                // The vtoken is stored in preferences only after the screen has been styled, and
                // only on a successful member search.
                PreferenceHelper.saveVtoken(activity.context, memberResponse.getVtoken());
                return;
            }
        }
    }

    @Override
    public final void onFinish(String returnCode) {
        // Every mode finishes with the returned code as the request key.
        BaseActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finishRequest(returnCode);
                return;
            default:
                activity.finishRequest(returnCode);
                return;
        }
    }
}
