package account;

import accounts.MemberHelper;
import callbacks.WebUrlCallback;
import com.ixvovo.globalmall.setting.AccountDeleteActivity;
import java.util.ArrayList;

/**
 * The co-branded card check of the account deletion, on the state that MemberHelper keeps for the
 * screen: its response (app.dispatch2.ActionDispatcher kind 26) tells the screen whether a
 * co-branded card is left. callback is the screen's handler, whose target is the
 * AccountDeleteActivity; pendingRequests is the screen's list of running requests.
 */
public final class CoBrandedCardChecker {
    public final Object context;
    public final Object callback;
    /** Class names of the requests sent and not yet finished. */
    public final Object pendingRequests;
    private final MemberHelper helper;

    public CoBrandedCardChecker(MemberHelper helper) {
        this.helper = helper;
        this.context = helper.context;
        this.callback = new WebUrlCallback(helper.callback.target, helper.callback);
        this.pendingRequests = helper.requestNames;
    }

    /**
     * Once no request is left running, the screen's delete button state is evaluated again and
     * its progress hidden.
     */
    public static void checkPending(CoBrandedCardChecker checker) {
        if (((ArrayList) checker.pendingRequests).isEmpty()) {
            AccountDeleteActivity.updateState((AccountDeleteActivity) ((WebUrlCallback) checker.callback).target);
        }
        MemberHelper.onRequestFinished(checker.helper);
    }
}
