/*
 * Handles the wallet screen's menu and code controls. Actions 0 and 1 open the option picker, and
 * action 2 stops the countdown. Action 3 cancels any running countdown and requests a fresh code
 * for the activity's current card. Any other action hides the menu overlay.
 */
package wallet;

import android.view.View;
import android.widget.RelativeLayout;

import app.analytics.InAppDialog;
import app.ui3.BaseActivity;
import app.wallet.WalletCardHelper;

import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

public final class WalletMenuClickListener implements View.OnClickListener {
    public final int action;
    public final WalletActivity activity;
    
    public WalletMenuClickListener(WalletActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        WalletActivity a = this.activity;
        switch (this.action) {
        case 0:
            int i = WalletActivity.DEFAULT_VALUE;
            a.showOptionPicker();
            break;
        case 1:
            a.showOptionPicker();
            break;
        case 2:
            a.stopCountDown();
            break;
        case 3:
            // Stop a running countdown before requesting a fresh card code
            if (a.countingDown) {
                a.countDownTimer.cancel();
            }
            // The flag is cleared even when no timer was running, so the flag and the timer agree
            // before the new request. cancel() runs only while the flag says a timer is active.
            a.countingDown = false;
            WalletCardHelper helper = WalletCardHelper.sharedInstance();
            BaseActivity context = a.activity;
            // The request uses the card that CardItemClickListener last stored on the activity.
            WalletCardInfo info = a.cardInfo;
            // The returned code and expiry reach the activity through showCardResult.
            WalletCardCodeCallback callback = new WalletCardCodeCallback(a);
            helper.getClass();
            WalletCardHelper.requestCardCode(context, info, callback);
            break;
        default:
            ((RelativeLayout) ((InAppDialog) a.binding.dialogBinding).source).setVisibility(View.GONE);
            break;
        }
    }
}
