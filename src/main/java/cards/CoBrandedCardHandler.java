package cards;

import account.CoBrandedCardChecker;
import accounts.MemberHelper;
import app.dispatch2.ActionDispatcher;
import app.dispatch2.ResponseCallback;

/**
 * Takes the co-branded card search of the account-deletion screen and hands it on to the
 * co-branded card check (app.dispatch2.ActionDispatcher kind 26) on the screen's state: the row
 * that the screen's binding names shows whether a co-branded card is left.
 */
public final class CoBrandedCardHandler implements ResponseCallback {
    public final MemberHelper helper;

    public CoBrandedCardHandler(MemberHelper helper) {
        this.helper = helper;
    }

    private ActionDispatcher check() {
        return new ActionDispatcher(26, new CoBrandedCardChecker(helper));
    }

    @Override
    public void onSuccess(Object response) {
        check().onSuccess(response);
    }

    @Override
    public void onError(String code, String message, boolean connectionError) {
        check().onError(code, message, connectionError);
    }

    @Override
    public void onFinish(String requestName) {
        check().onFinish(requestName);
    }
}
