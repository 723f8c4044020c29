package dispatch;

import android.widget.Toast;

import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberInviteActivity;
import com.ixvovo.globalmall.member.MemberPhoneBarcodeActivity;
import com.ixvovo.globalmall.model.member.InviteGiftSearchResponse;

/**
 * Replies of the member screens' requests, picked by kind: the member home's message list (27),
 * the invitation screen's gift search (28) and the phone barcode screen's profile update (29).
 * Each reply ends by dropping its request from the screen's pending requests.
 */
public final class CallbackDispatcher implements ResponseCallback {

    public final int kind;
    public final Object target;

    public CallbackDispatcher (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess (Object response) {
        switch (this.kind) {
            case 28: {
                // The gift search carries the texts of the invitation: its title and the message
                // that a member shares.
                MemberInviteActivity activity = (MemberInviteActivity) this.target;
                InviteGiftSearchResponse giftResponse = (InviteGiftSearchResponse) response;
                if (giftResponse != null) {
                    activity.inviteTitle = giftResponse.getInfo_1();
                    activity.shareMessage = giftResponse.getInfo_2();
                }
                return;
            }
            case 29: {
                MemberPhoneBarcodeActivity activity = (MemberPhoneBarcodeActivity) this.target;
                Toast.makeText(activity, R.string.update_success, Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                // The member home only needs the request to have ended.
                return;
        }
    }

    @Override
    public final void onError (String code, String message, boolean connectionError) {
        switch (this.kind) {
            case 28:
                AppUtils.showErrorDialog((MemberInviteActivity) this.target, message);
                return;
            case 29:
                AppUtils.showErrorDialog((MemberPhoneBarcodeActivity) this.target, message);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFinish (String requestName) {
        switch (this.kind) {
            case 27:
                ((MemberHomeActivity) this.target).removeLoadingTag(requestName);
                return;
            case 28: {
                MemberInviteActivity activity = (MemberInviteActivity) this.target;
                activity.pendingRequestTags.remove(requestName);
                MemberInviteActivity.populateSections(activity);
                return;
            }
            default: {
                MemberPhoneBarcodeActivity activity = (MemberPhoneBarcodeActivity) this.target;
                activity.pendingRequestTags.remove(requestName);
                if (activity.pendingRequestTags.isEmpty()) {
                    activity.hideProgress();
                }
                return;
            }
        }
    }
}
