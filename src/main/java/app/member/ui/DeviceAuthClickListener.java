/*
 * Handles the two buttons of the device-authentication screen. Kind 0 validates the entered
 * verification code and sends it with the activity's ID number to authenticateDevice; any other
 * kind calls resendVerify for the same ID number. Both paths show the activity's progress first
 * and hand the call to MemberRepository.execute with a B_2 built from the activity and one of its
 * callbacks: clickHandler for the code, resendCallback for the resend.
 */
package app.member.ui;

import android.view.View;

import app.member.MemberRepository;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.member.DeviceAuthActivity;
import com.ixvovo.globalmall.model.member.DeviceAuthBody;
import com.ixvovo.globalmall.model.member.ResendVerifyBody;

public final class DeviceAuthClickListener implements View.OnClickListener {

    public final int kind;
    public final DeviceAuthActivity activity;

    public DeviceAuthClickListener(DeviceAuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DeviceAuthActivity activity = this.activity;
        switch (kind) {
            case 0: {
                InputFormItem formItem = activity.binding.verifyCodeInput;
                // When validation fails, no progress is shown and nothing is sent; the
                // trailing-icon visibility is what gets passed to validate.
                if (formItem.validate(formItem.trailingIconVisible)) {
                    activity.showProgress();
                    MemberRepository repository = MemberRepository.getInstance();
                    // The code is read from the input a second time here, after validation has
                    // passed.
                    DeviceAuthBody body = new DeviceAuthBody(activity.idNumber, activity.binding.verifyCodeInput.getInputText());
                    com.facebook.B_2 apiCallback = new com.facebook.B_2(activity.activity, activity.clickHandler);
                    repository.execute(repository.api.authenticateDevice(body), apiCallback);
                }
                return;
            }
            default: {
                int screenId = DeviceAuthActivity.screenId;
                activity.showProgress();
                MemberRepository repository = MemberRepository.getInstance();
                ResendVerifyBody body = new ResendVerifyBody("D", activity.idNumber);
                // The resend result goes to resendCallback rather than clickHandler, so it is
                // handled apart from the authentication result.
                com.facebook.B_2 apiCallback = new com.facebook.B_2(activity.activity, activity.resendCallback);
                repository.execute(repository.api.resendVerify(body), apiCallback);
                return;
            }
        }
    }
}
