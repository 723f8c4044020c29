/*
 * Runs four wallet screen actions on an untyped target. Action 0 changes the wallet PIN after
 * checking the old one. Action 1 sets a first PIN and moves on to gesture setup. Action 2 closes
 * the OTP web screen. Any other action starts a CTBC bind-card request from the terms screen. Each
 * failed PIN check shows an alert and leaves the screen open with nothing saved.
 */
package wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.adapter2.CtbcBindCardCallback;
import app.ctbc.CtbcRepository;
import app.member.ui.CallbackDispatcher;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.webview.SwitchingWebViewClient;
import app.wallet.WalletCardHelper;

import com.bumptech.glide.h_2;
import com.facebook.B_2;
import com.ixvovo.globalmall.member.gesturelock.SetGestureActivity;
import com.ixvovo.globalmall.member.wallet.WalletChangeLockActivity;
import com.ixvovo.globalmall.member.wallet.WalletLockActivity;
import com.ixvovo.globalmall.member.wallet.WalletOTPWebActivity;
import com.ixvovo.globalmall.member.wallet.WalletTermsActivity;
import com.ixvovo.globalmall.model.ctbc.CtbcBindCardBody;
import com.ixvovo.globalmall.utils.WalletLockController;

public final class WalletActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its runtime type must match the action, or the casts in onClick throw ClassCastException.
     * Action 0 needs a WalletChangeLockActivity and action 1 a WalletLockActivity. Action 2 needs
     * a SwitchingWebViewClient whose listener is a WalletOTPWebActivity. Any other action needs a
     * WalletTermsActivity.
     */
    public final Object target;
    
    public WalletActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void onClick(View v) {
        switch (this.action) {
        case 0: {
            WalletChangeLockActivity activity = (WalletChangeLockActivity)target;
            String code = activity.oldPinField.getPin();
            String oldCode = WalletLockController.getEnterCode(activity.activity);
            // The checks run in order and stop at the first failure: old PIN, then new PIN length,
            // then confirmation. For example, a correct old PIN with a new PIN of 12345 (5
            // characters) shows the length alert, and nothing is saved.
            if (!code.equals(oldCode)) {
                AppUtils.showAlertDialogWithButton(activity.activity, activity.getString(2131822062), activity.getString(2131822064), activity.getString(2131822061), null);
            } else {
                code = activity.newPinField.getPin();
                if (code.length() != 6) {
                    AppUtils.showAlertDialog(activity.activity, activity.getString(2131822066), null, null);
                } else {
                    code = activity.newPinField.getPin();
                    String e = activity.confirmPinField.getPin();
                    if (!code.equals(e)) {
                        AppUtils.showAlertDialog(activity.activity, activity.getString(2131822065), null, null);
                    } else {
                        code = activity.newPinField.getPin();
                        // The stored code is replaced only after all three checks pass, and the
                        // screen then closes.
                        WalletLockController.saveEnterCode(activity.activity, code);
                        activity.finish();
                    }
                }
            }
            break;
        }
        case 1: {
            WalletLockActivity w = (WalletLockActivity)target;
            String code = w.pinField.getPin();
            int a = code.length();
            // Only the first field's length is checked. The confirmation must equal it, so a
            // matching confirmation is also 6 characters long.
            if (a != 6) {
                AppUtils.showAlertDialog(w.activity, w.getString(2131822088), null, null);
            } else {
                String e = w.pinField.getPin();
                String confirm = w.confirmPinField.getPin();
                if (!e.equals(confirm)) {
                    AppUtils.showAlertDialog(w.activity, w.getString(2131822087), null, null);
                } else {
                    code = w.pinField.getPin();
                    WalletLockController.saveEnterCode(w.activity, code);
                    // Along with the new code, the gesture limit is saved from a string resource
                    // before the gesture setup screen opens.
                    WalletLockController.saveGestureLimit(w.activity, w.getString(2131822080));
                    Activity activity = w.activity;
                    int defaultMode = SetGestureActivity.DEFAULT_MODE;
                    Intent intent = new Intent(activity, SetGestureActivity.class);
                    activity.startActivity(intent);
                    // The lock screen finishes right after starting SetGestureActivity, so going
                    // back from the gesture screen does not return to it.
                    w.finish();
                }
            }
            break;
        }
        case 2:
            ((WalletOTPWebActivity)((SwitchingWebViewClient)target).listener).finish();
            break;
        default: {
            int codeValue = WalletTermsActivity.DEFAULT_VALUE;
            WalletTermsActivity t = (WalletTermsActivity)target;
            WalletCardHelper h = WalletCardHelper.sharedInstance();
            BaseActivity b = t.activity;
            // The dispatcher is built with code 14 and the terms activity. The bindCard key is
            // registered on it before the request, and it is then handed to CtbcBindCardCallback.
            CallbackDispatcher c = new CallbackDispatcher(14, t);
            h.getClass();
            h_2.n();
            c.addList("bindCard");
            CtbcRepository repository = CtbcRepository.getInstance();
            // The bind request uses a CtbcBindCardBody from the no-argument constructor, and no
            // field from the terms screen is put into it.
            CtbcBindCardBody body = new CtbcBindCardBody();
            B_2 callback = new B_2(b, new CtbcBindCardCallback(b, c));
            repository.execute(repository.api.bindCard(body), callback);
            break;
        }
        }
    }
}
