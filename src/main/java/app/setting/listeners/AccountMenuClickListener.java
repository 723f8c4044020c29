/*
 * Routes taps from the account-delete menu by action code, always through the
 * AccountDeleteActivity held as the dispatcher's target. That target must be one, or the cast
 * throws ClassCastException. Code 0 checks login for the wallet screen and, if the check passes,
 * fetches member info with a callback bound to the host activity. Code 1 opens the delete terms
 * for a result, and other codes open the voucher transfer screen.
 */
package app.setting.listeners;

import app.dispatch3.CallbackDispatcher;
import app.member.ui.MultiCallback;
import app.ui3.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.setting.AccountDeleteActivity;
import com.ixvovo.globalmall.setting.AccountDeleteTermActivity;
import com.ixvovo.globalmall.setting.VoucherTransferActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class AccountMenuClickListener implements View.OnClickListener {
    public final CallbackDispatcher owner;
    public final int action;

    public AccountMenuClickListener(CallbackDispatcher owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CallbackDispatcher dispatcher = this.owner;
        int action = this.action;
        switch (action) {
            case 0:
                {
                    int status = AccountDeleteActivity.DEFAULT_FLAG;
                    BaseActivity baseActivity = ((AccountDeleteActivity) dispatcher.target).activity;
                    int walletFlag = WalletActivity.DEFAULT_VALUE;
                    // The member info request is sent only when ensureLoggedInFor returns true; on
                    // false nothing else happens here.
                    if (BaseActivity.ensureLoggedInFor(baseActivity, WalletActivity.class)) {
                        PreferenceHelper.fetchMemberInfo(baseActivity, new MultiCallback(15, baseActivity));
                    }
                    return;
                }
            case 1:
                {
                    int status = AccountDeleteActivity.DEFAULT_FLAG;
                    Activity activity = ((AccountDeleteActivity) dispatcher.target).activity;
                    int termFlag = AccountDeleteTermActivity.DEFAULT_FLAG;
                    // Request code 10 is handed back to the host activity's onActivityResult when
                    // the terms screen returns a result.
                    activity.startActivityForResult(new Intent(activity, AccountDeleteTermActivity.class), 10);
                    return;
                }
            default:
                {
                    int status = AccountDeleteActivity.DEFAULT_FLAG;
                    Activity activity = ((AccountDeleteActivity) dispatcher.target).activity;
                    int transferFlag = VoucherTransferActivity.DEFAULT_FLAG;
                    // Plain startActivity is used here, so no result comes back from the voucher
                    // transfer screen.
                    activity.startActivity(new Intent(activity, VoucherTransferActivity.class));
                    return;
                }
        }
    }
}
