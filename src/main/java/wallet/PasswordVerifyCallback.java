/*
 * Sends an entered wallet password for verification. It shows the lock activity's progress
 * indicator, pairs the stored user token with the password in a VerifyPwdBody, and executes the
 * verifyPassword request through MemberRepository. The activity's listener receives the result.
 */
package wallet;

import app.member.MemberRepository;
import app.ui3.InputConfirmCallback;

import com.facebook.B_2;
import com.ixvovo.globalmall.member.wallet.WalletLockActivity;
import com.ixvovo.globalmall.model.member.VerifyPwdBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class PasswordVerifyCallback implements InputConfirmCallback {
    public final WalletLockActivity activity;
    
    public PasswordVerifyCallback(WalletLockActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onInputConfirmed(String password) {
        int i = WalletLockActivity.DEFAULT_VALUE;
        WalletLockActivity a = this.activity;
        a.showProgress();
        String token = PreferenceHelper.getUserToken(a.activity);
        MemberRepository r = MemberRepository.getInstance();
        String pwd = password;
        VerifyPwdBody body = new VerifyPwdBody(token, pwd);
        // The result goes to the activity's listener, so that listener has to be in place before a
        // password is confirmed.
        B_2 target = new B_2(a.activity, a.listener);
        r.execute(r.api.verifyPassword(body), target);
    }

    /** Same as onInputConfirmed, under the name the password dialog's confirm button uses. */
    public void onPasswordEntered(String password) {
        onInputConfirmed(password);
    }
}
