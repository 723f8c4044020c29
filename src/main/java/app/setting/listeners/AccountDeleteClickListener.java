/*
 * Handles taps on the account-delete screen, choosing what to do from the action code fixed at
 * construction. Code 0 opens a fresh account-delete screen from the activity's host activity.
 * Every other code shows a two-button dialog whose second listener is a MultiActionClickListener
 * with code 0, and that listener sends the voucher transfer request when tapped.
 */
package app.setting.listeners;

import app.ui3.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvovo.globalmall.setting.AccountDeleteActivity;

import java.text.SimpleDateFormat;

public final class AccountDeleteClickListener implements View.OnClickListener {
    public final int action;
    public final AccountDeleteActivity activity;

    public AccountDeleteClickListener(AccountDeleteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountDeleteActivity accountActivity = this.activity;
        // Only 0 is matched explicitly, so any other value, negative ones included, reaches the
        // dialog branch.
        switch (action) {
            case 0:
                {
                    int flag = AccountDeleteActivity.DEFAULT_FLAG;
                    Activity hostActivity = accountActivity.activity;
                    hostActivity.startActivity(new Intent(hostActivity, AccountDeleteActivity.class));
                    return;
                }
            default:
                {
                    int flag = AccountDeleteActivity.DEFAULT_FLAG;
                    Context context = accountActivity.activity;
                    String message = accountActivity.getString(2131820573);
                    String confirmText = accountActivity.getString(2131821193);
                    MultiActionClickListener confirmListener = new MultiActionClickListener(0);
                    SimpleDateFormat dateFormat = AppUtils.dateFormat;
                    // The first listener slot is null, so only the second button runs the transfer
                    // listener. The message and one label are read from the account-delete
                    // activity; the other label comes from the host context.
                    AppUtils.showTwoButtonDialog(context, message, context.getString(2131821171), confirmText, null, confirmListener);
                    return;
                }
        }
    }
}
