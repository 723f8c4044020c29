package app.member.ui;

import app.dispatch.DispatcherHolder;
import app.dispatch2.ResponseCallback;

/**
 * Listeners of the member screens, chosen by kind. Kind 5: the back-end callback of the
 * password update on the profile screen, answered the way {@link MultiCallback} kind 5 answers
 * it. Kind 7: the coupon filter's link to the coupon list's dispatcher, held in
 * {@link #dispatcher}.
 */
public final class ExchangeTabListener extends DispatcherHolder implements ResponseCallback {

    public final int kind;
    public final Object target;

    public ExchangeTabListener (int kind, Object target) {
        super(target);
        this.kind = kind;
        this.target = target;
    }

    /** The profile screen's handler of the same responses. */
    private ResponseCallback profileCallback () {
        return new MultiCallback(this.kind, this.target);
    }

    @Override
    public void onError (String code, String message, boolean connectionError) {
        profileCallback().onError(code, message, connectionError);
    }

    @Override
    public void onSuccess (Object response) {
        profileCallback().onSuccess(response);
    }

    @Override
    public void onFinish (String requestName) {
        profileCallback().onFinish(requestName);
    }
}
