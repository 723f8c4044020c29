package app.member.ui;

import app.dispatch2.ResponseCallback;

/**
 * Response callback of the member screens. Kind 13: the invite-gift search sent after a new
 * member's first login, handled as by CallbackDispatcher2's RegisterVerifyActivity branch (the
 * verification notice, then the invite screen while the invite event is open). Kinds 4 (phone
 * barcode check of the profile) and 5 (mobile update verification) are handled as by
 * app.click.DelegatingClickListener.
 */
public final class DelegatingClickListener implements ResponseCallback {
    public final int kind;
    public final Object target;
    private final ResponseCallback delegate;

    public DelegatingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.delegate = kind == 13 ? new CallbackDispatcher2(kind, target) : new app.click.DelegatingClickListener(kind, target);
    }

    @Override
    public void onError(String code, String message, boolean connectionError) {
        delegate.onError(code, message, connectionError);
    }

    @Override
    public void onSuccess(Object response) {
        delegate.onSuccess(response);
    }

    @Override
    public void onFinish(String requestName) {
        delegate.onFinish(requestName);
    }
}
