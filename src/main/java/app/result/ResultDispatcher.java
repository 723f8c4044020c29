package app.result;

import android.app.Activity;

import com.ixvovo.globalmall.member.BindCardActivity;
import com.ixvovo.globalmall.model.member.MemberSearchResponse;
import com.ixvovo.globalmall.model.rifartek.MemberCourseResponse;

import app.dispatch2.ResponseCallback;
import app.member.ui.MemberCardFragment;
import app.ui.reservation.BookingHistoryFragment;
import app.ui3.AppUtils;

/**
 * Receives one back-end reply for the screen in target; kind says which. Kind 5 is the member
 * search of the member card page, kind 6 the valid courses of the booking history and kind 24
 * the card binding. Errors show the network check, and each finished call drops its loading tag.
 */
public final class ResultDispatcher implements ResponseCallback {
    public final int kind;
    public final Object target;

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object response) {
        switch (this.kind) {
            case 5: {
                MemberCardFragment fragment = (MemberCardFragment) this.target;
                // bindCardList reads the stored response, so it is stored first.
                fragment.memberSearchResponse = (MemberSearchResponse) response;
                MemberCardFragment.bindCardList(fragment);
                return;
            }
            case 6: {
                MemberCourseResponse courses = (MemberCourseResponse) response;
                // An empty reply keeps the previous list.
                if (!courses.isEmpty()) {
                    ((BookingHistoryFragment) this.target).validList = courses.getData();
                }
                return;
            }
            default: {
                BindCardActivity activity = (BindCardActivity) this.target;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
        }
    }

    @Override
    public void onError(String code, String message, boolean connectionError) {
        switch (this.kind) {
            case 5:
                AppUtils.checkNetworkConnected(((MemberCardFragment) this.target).hostActivity, null);
                return;
            case 6:
                AppUtils.checkNetworkConnected(((BookingHistoryFragment) this.target).hostActivity, null);
                return;
            default:
                BindCardActivity activity = (BindCardActivity) this.target;
                // With the network up, the server's message is shown.
                if (AppUtils.checkNetworkConnected(activity.activity, null)) {
                    AppUtils.showAlertDialog(activity.activity, message, null, null);
                }
                return;
        }
    }

    @Override
    public void onFinish(String requestName) {
        switch (this.kind) {
            case 5:
                ((MemberCardFragment) this.target).removeLoadingTag(requestName);
                return;
            case 6:
                ((BookingHistoryFragment) this.target).removeLoadingTag(requestName);
                return;
            default:
                ((BindCardActivity) this.target).removeLoadingTag(requestName);
                return;
        }
    }
}
