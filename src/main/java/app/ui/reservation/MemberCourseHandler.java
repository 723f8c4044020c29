/*
 * Callback for BookingHistoryFragment, used in two roles. As an ApiCallback, onSuccess sends two
 * member-course list requests, one for each status, each registered as a loading tag first. As a
 * row click handler, set by filterByStatus, onCourseSelected opens the detail activity for the
 * tapped course with a flag that depends on mode.
 */
package app.ui.reservation;

import app.auth.ApiCallback;
import app.auth.AuthManager;
import app.callback.ActionDispatcher;
import app.result.ResultDispatcher;

import com.facebook.B_2;
import com.ixvovo.globalmall.activity.RegisterDetailActivity;
import com.ixvovo.globalmall.model.rifartek.MemberCourseBody;
import com.ixvovo.globalmall.model.rifartek.MemberCourseInfo;

public final class MemberCourseHandler implements ApiCallback {
    public final int mode;
    public final BookingHistoryFragment fragment;

    public MemberCourseHandler(BookingHistoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        BookingHistoryFragment fragment = this.fragment;
        ResultDispatcher validCallback = fragment.validCallback;
        // The tag is the callback's class name, added before the request is enqueued, so loading
        // is already marked when a fast response arrives.
        fragment.addLoadingTag(validCallback.getClass().getName());
        MemberCourseBody body = new MemberCourseBody();
        body.vaild(fragment.hostActivity);
        AuthManager authManager = AuthManager.getInstance();
        B_2 legacyCallback = new B_2(fragment.hostActivity, validCallback);
        authManager.enqueueRequest(authManager.apiService.getMemberCourseList(body), legacyCallback);
        ActionDispatcher invalidCallback = fragment.invalidCallback;
        fragment.addLoadingTag(invalidCallback.getClass().getName());
        MemberCourseBody body1 = new MemberCourseBody();
        // The same flow as above, but invaild prepares the body for the other status, and
        // invalidCallback receives the result.
        body1.invaild(fragment.hostActivity);
        AuthManager authManager2 = AuthManager.getInstance();
        B_2 legacyCallback2 = new B_2(fragment.hostActivity, invalidCallback);
        authManager2.enqueueRequest(authManager2.apiService.getMemberCourseList(body1), legacyCallback2);
    }

    public void onCourseSelected(MemberCourseInfo info) {
        // Mode 1, set for the valid tab, passes true. Every other mode, including 2 for the
        // invalid tab and 0 for authentication, passes false.
        switch (mode) {
            case 1:
                RegisterDetailActivity.start(fragment.hostActivity, info, true);
                return;
            default:
                RegisterDetailActivity.start(fragment.hostActivity, info, false);
                return;
        }
    }
}
