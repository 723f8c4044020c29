package accounts;

import android.content.Context;

import app.dispatch3.CallbackDispatcher;
import cards.CoBrandedCardHandler;

import java.util.ArrayList;

/**
 * State of the account-deletion checks, kept across resumes of the screen: the screen's context
 * and callback, whether the deletion terms were confirmed, the names of the requests still
 * running, and the handlers of the co-branded card search and the account check.
 * AccountDeleteActivity drops the shared instance when it is created and binds it again in
 * onResume.
 */
public final class MemberHelper {
    public static MemberHelper instance;

    public Context context;
    /** The screen's callback; its target is the AccountDeleteActivity. */
    public CallbackDispatcher callback;
    /** True once the member has read and confirmed the deletion terms (AccountDeleteTermActivity). */
    public boolean firstCheckPassed;
    /** Class names of the requests sent and not yet finished. */
    public final ArrayList<String> requestNames = new ArrayList<>();
    public final CoBrandedCardHandler cardSearchHandler = new CoBrandedCardHandler(this);
    public final CallbackDispatcher accountCheckHandler = new CallbackDispatcher(21, this);

    public static MemberHelper getInstance() {
        if (instance == null) {
            instance = new MemberHelper();
        }
        return instance;
    }

    /** The summed balance of the member's coupons, formatted, once the account check found some. */
    public String couponTotal;
    /**
     * Where the member's vouchers go before the account is deleted, as the voucher transfer screen
     * picked it (app.adapter2.VoucherTransferTarget): the email, else the mobile number.
     */
    public String getPrimaryLabel() {
        return app.adapter2.VoucherTransferTarget.getInstance().email;
    }

    public String getSecondaryLabel() {
        return app.adapter2.VoucherTransferTarget.getInstance().mobile;
    }

    /** The requests still running; the same list as {@link #requestNames}. */
    public ArrayList<String> getPendingTags() {
        return requestNames;
    }

    /** A request has finished: once none is left, the screen's progress is hidden. */
    public static void onRequestFinished(MemberHelper helper) {
        if (helper.requestNames.isEmpty() && helper.callback != null) {
            helper.callback.updateProgress(false);
        }
    }
}
