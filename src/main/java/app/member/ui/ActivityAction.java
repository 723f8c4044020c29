package app.member.ui;

import android.view.View;

import com.ixvovo.globalmall.member.register.RegisterActivity;

/**
 * The button action of a register screen dialog. Kind 11 goes on with the registration once the
 * invite-gift notice (response, may be null) has been shown.
 */
public final class ActivityAction implements View.OnClickListener {
    public final RegisterActivity activity;
    public final int kind;
    public final Object response;

    public ActivityAction(RegisterActivity activity, int kind, Object response) {
        this.activity = activity;
        this.kind = kind;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        if (kind == 11) {
            activity.requestMemberRegister();
        }
    }
}
