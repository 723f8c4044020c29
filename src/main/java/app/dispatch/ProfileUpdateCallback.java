package app.dispatch;

import android.content.Context;

import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;

import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.model.member.ProfileResponse;

/**
 * Handles the profile fetched after a beacon tag was bound or unbound: the member's fresh profile
 * is kept (kind 2, member home) and the tag change is reported as an Insider event with the tag
 * id as page and the operation status as type. Kind 1 is the home screen.
 */
public final class ProfileUpdateCallback implements ResponseCallback {
    public final BaseActivity activity;
    /** The tag operation's status (bind or unbind). */
    public final int status;
    public final int minor;
    public final String tagId;
    public final int kind;

    public ProfileUpdateCallback(BaseActivity activity, int status, int minor, String tagId, int kind) {
        this.activity = activity;
        this.status = status;
        this.minor = minor;
        this.tagId = tagId;
        this.kind = kind;
    }

    @Override
    public final void onError(String code, String message, boolean connectionError) {
        Context context = this.activity.activity;
        // The alert is shown only when the network check passes.
        if (AppUtils.checkNetworkConnected(context, null)) {
            AppUtils.showAlertDialog(context, message, null, null);
        }
    }

    @Override
    public final void onSuccess(Object response) {
        ProfileResponse profile = (ProfileResponse) response;
        if (this.kind == 2) {
            ((MemberHomeActivity) this.activity).profile = profile;
        }
        InsiderEventTracker.getInstance().trackEvent(this.activity.activity, "tag_" + this.status, null, this.tagId, null);
    }

    @Override
    public final void onFinish(String requestName) {
    }
}
