/*
 * Handles clicks on the login screen, chosen by kind. Kind 0 validates the username and password
 * and sends a login request, kind 1 opens ForgetPasswordActivity, and any other kind opens
 * RegisterActivity. The login path shows progress and adds the class name of profileCallback to
 * pendingRequestTags before calling MemberRepository. The response goes to profileCallback, passed
 * in a B_2 together with the activity.
 */
package app.member.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.member.MemberRepository;

import com.facebook.B_2;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.member.ForgetPasswordActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.register.RegisterActivity;
import com.ixvovo.globalmall.model.member.MemberLoginBody;

public final class MemberLoginClickListener implements View.OnClickListener {
    public final int kind;
    public final MemberLoginActivity activity;

    public MemberLoginClickListener(MemberLoginActivity memberLoginActivity, int i) {
        this.kind = i;
        this.activity = memberLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        MemberLoginActivity memberLoginActivity = this.activity;
        switch (kind) {
            case 0:
                InputFormItem usernameInput = (InputFormItem) memberLoginActivity.binding.usernameInput;
                // The password is validated even when the username fails, so both errors appear
                // together; nothing is sent unless both pass.
                boolean validate = usernameInput.validate(usernameInput.required);
                InputFormItem passwordInput = (InputFormItem) memberLoginActivity.binding.passwordInput;
                if (passwordInput.validate(passwordInput.required) && validate) {
                    memberLoginActivity.showProgress();
                    // The tag is the class name of profileCallback, added before the request goes
                    // out.
                    memberLoginActivity.pendingRequestTags.add(memberLoginActivity.profileCallback.getClass().getName());
                    MemberRepository memberRepository = MemberRepository.getInstance();
                    // The body takes the activity, the two typed values and the activity's
                    // pendingValue.
                    MemberLoginBody memberLoginBody = new MemberLoginBody(memberLoginActivity.activity, ((InputFormItem) memberLoginActivity.binding.usernameInput).getInputText(), ((InputFormItem) memberLoginActivity.binding.passwordInput).getInputText(), memberLoginActivity.pendingValue);
                    memberRepository.execute(memberRepository.api.login(memberLoginBody), new B_2(memberLoginActivity.activity, memberLoginActivity.profileCallback));
                    return;
                }
                return;
            case 1:
                Class cls = MemberLoginActivity.destinationActivity;
                Activity activity = memberLoginActivity.activity;
                // Both navigation branches start the new screen without finishing the login
                // screen, so back returns here.
                activity.startActivity(new Intent(activity, ForgetPasswordActivity.class));
                return;
            default:
                Class cls2 = MemberLoginActivity.destinationActivity;
                Activity activity2 = memberLoginActivity.activity;
                activity2.startActivity(new Intent(activity2, RegisterActivity.class));
                return;
        }
    }
}
