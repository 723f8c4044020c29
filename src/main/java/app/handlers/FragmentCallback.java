package app.handlers;

import app.dispatch2.ResponseCallback;

/**
 * A back-end response callback owned by a fragment: kind picks the screen's handling, which the
 * shared response handler {@link app.adapter2.CallbackDispatcher} of the same kind carries out
 * (kind 11: the voucher list's transfer reply). {@link #owner} is the fragment itself.
 */
public final class FragmentCallback implements ResponseCallback {

    public final int kind;
    public final Object owner;
    private final app.adapter2.CallbackDispatcher handler;

    public FragmentCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.handler = new app.adapter2.CallbackDispatcher(kind, owner);
    }

    @Override
    public void onError(String code, String message, boolean connectionError) {
        handler.onError(code, message, connectionError);
    }

    @Override
    public void onSuccess(Object response) {
        handler.onSuccess(response);
    }

    @Override
    public void onFinish(String requestName) {
        handler.onFinish(requestName);
    }
}
