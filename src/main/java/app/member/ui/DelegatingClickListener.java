package app.member.ui;

import android.content.Intent;

import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.register.RegisterVerifyActivity;

/**
 * Response callback of the member screens. Kind 13: the invite-gift search sent after a new
 * member's first login; its notice is shown and the member home opens when it is dismissed.
 * Kinds 4 (phone barcode check of the profile) and 5 (mobile update verification) are handled as
 * by app.click.DelegatingClickListener.
 */
public final class DelegatingClickListener implements ResponseCallback {
    public final int kind;
    public final Object target;
    private final app.click.DelegatingClickListener delegate;

    public DelegatingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.delegate = kind == 13 ? null : new app.click.DelegatingClickListener(kind, target);
    }

    @Override
    public void onError(String code, String message, boolean connectionError) {
        if (kind != 13) {
            delegate.onError(code, message, connectionError);
            return;
        }
        // Without the notice, the member still goes on to the member home.
        openMemberHome((RegisterVerifyActivity) target);
    }

    @Override
    public void onSuccess(Object response) {
        if (kind != 13) {
            delegate.onSuccess(response);
            return;
        }
        RegisterVerifyActivity activity = (RegisterVerifyActivity) target;
        AppUtils.showMessageDialog(activity.activity, activity.getString(2131822245), v -> openMemberHome(activity), null);
    }

    @Override
    public void onFinish(String requestName) {
        if (kind != 13) {
            delegate.onFinish(requestName);
            return;
        }
        ((RegisterVerifyActivity) target).removeLoadingTag("performInviteGiftSearchRequest");
    }

    private static void openMemberHome(RegisterVerifyActivity activity) {
        Intent intent = new Intent(activity.activity, MemberHomeActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        activity.startActivity(intent);
        activity.finish();
    }
}
