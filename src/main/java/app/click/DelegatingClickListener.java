/*
 * Serves two roles: thrown as an exception when a value matches no branch, or used as the network
 * callback of two member screens. As a callback it branches on kind: 4 treats target as the
 * MemberProfileActivity, and any other kind treats it as an UpdateMobileVerifyActivity. On error,
 * each path shows the server message in an alert, but only when the network check passes. On
 * finish, each path removes its own request's loading tag.
 */
package app.click;

import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;
import com.ixvovo.globalmall.member.MemberProfileActivity;
import com.ixvovo.globalmall.member.UpdateMobileVerifyActivity;

/**
 * Kind 0 is thrown when a value matches no branch of a when; kind 4 answers the profile screen's
 * phone-barcode check and kind 5 the update-mobile verification.
 */
public final class DelegatingClickListener extends RuntimeException implements ResponseCallback {
    public final int kind;
    public final Object target;

    /**
     * Thrown form: sets the exception message and leaves target null.
     */
    public DelegatingClickListener(int kind) {
        super("No branch matched the value");
        this.kind = kind;
        this.target = null;
    }

    public DelegatingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(String code, String message, boolean connectionError) {
        if (this.kind == 4) {
            MemberProfileActivity activity = (MemberProfileActivity) this.target;
            if (AppUtils.checkNetworkConnected(activity.activity, null)) {
                AppUtils.showAlertDialog(activity.activity, message, null, null);
            }
            return;
        }
        // Every kind other than 4 reaches here, so target must then be an
        // UpdateMobileVerifyActivity.
        UpdateMobileVerifyActivity activity = (UpdateMobileVerifyActivity) this.target;
        if (AppUtils.checkNetworkConnected(activity.activity, null)) {
            AppUtils.showAlertDialog(activity.activity, message, null, null);
        }
    }

    /** A valid barcode saves the profile; a verified mobile number closes the screen with RESULT_OK. */
    @Override
    public void onSuccess(Object response) {
        if (this.kind == 4) {
            ((MemberProfileActivity) this.target).updateProfile();
            return;
        }
        UpdateMobileVerifyActivity activity = (UpdateMobileVerifyActivity) this.target;
        // The result is set before finish so the screen that started this one receives RESULT_OK.
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFinish(String requestName) {
        if (this.kind == 4) {
            ((MemberProfileActivity) this.target).removeLoadingTag("performCheckPhoneBarcodeRequest");
            return;
        }
        ((UpdateMobileVerifyActivity) this.target).removeLoadingTag("performUpdateMobileVerifyRequest");
    }
}
