package listeners;

import android.view.View;

import app.member.MemberRepository;
import app.member.ui.MultiCallback;

import com.facebook.B_2;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.member.register.RegisterVerifyActivity;
import com.ixvovo.globalmall.model.member.MemberVerifyBody;

/**
 * The clicks of the sign-up verification screen, picked by kind: 0 sends the code that the
 * member received (a verified sign-up then logs the member in), 1 asks for a new code and 2
 * leaves the screen.
 */
public final class VerifyClickListener implements View.OnClickListener {

    public final RegisterVerifyActivity activity;
    public final int kind;

    public VerifyClickListener (RegisterVerifyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick (View view) {
        RegisterVerifyActivity screen = this.activity;
        switch (this.kind) {
            case 0: {
                InputFormItem codeField = (InputFormItem) screen.viewBinding.queue;
                if (!codeField.validate(false) || screen.registerBody == null) {
                    return;
                }
                screen.addLoadingTag("performVerifyRequest");
                MemberRepository repository = MemberRepository.getInstance();
                MemberVerifyBody body = new MemberVerifyBody(screen.registerBody.getId(), codeField.getInputText());
                repository.execute(repository.api.verifyMember(body), new B_2(screen.activity, new MultiCallback(9, screen)));
                return;
            }
            case 1:
                screen.resendVerifyCode();
                return;
            default:
                screen.finish();
                return;
        }
    }
}
