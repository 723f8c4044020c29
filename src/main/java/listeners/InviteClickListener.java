package listeners;

import android.view.View;

import app.dispatch2.ResponseCallback;
import app.member.MemberRepository;
import app.ui3.AppUtils;

import com.facebook.B_2;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.register.RegisterInviteActivity;
import com.ixvovo.globalmall.model.member.ReferralCodeBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

/**
 * The clicks of the sign-up invitation screen, picked by kind: 0 sends the code of the member
 * who invited the new member and, once it is accepted, goes on to the login screen; 1 skips the
 * invitation and goes to the login screen. As a reply callback it handles the sending of the
 * code.
 */
public final class InviteClickListener implements View.OnClickListener, ResponseCallback {

    public final RegisterInviteActivity activity;
    public final int kind;

    public InviteClickListener (RegisterInviteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick (View view) {
        RegisterInviteActivity screen = this.activity;
        if (this.kind != 0) {
            MemberLoginActivity.launchAndFinish(screen.activity);
            return;
        }
        if (!screen.viewBinding.inviteCodeItem.validate(false)) {
            return;
        }
        screen.addLoadingTag("performReferralCodeRequest");
        MemberRepository repository = MemberRepository.getInstance();
        ReferralCodeBody body = new ReferralCodeBody(PreferenceHelper.getUserToken(screen.activity),
                screen.viewBinding.inviteCodeItem.getInputText().toUpperCase());
        repository.execute(repository.api.getReferralCode(body), new B_2(screen.activity, this));
    }

    @Override
    public final void onSuccess (Object response) {
        MemberLoginActivity.launchAndFinish(this.activity.activity);
    }

    @Override
    public final void onError (String code, String message, boolean connectionError) {
        if (message != null) {
            AppUtils.showErrorDialog(this.activity, message);
        }
    }

    @Override
    public final void onFinish (String requestName) {
        this.activity.removeLoadingTag("performReferralCodeRequest");
    }
}
