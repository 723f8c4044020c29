package app.member.ui;

import app.dispatch2.ResponseCallback;

/**
 * Kind 13: the login sent right after a registration was verified, which CallbackDispatcher's
 * kind 13 handles for the verify screen (the session kept, then the invite gifts looked up).
 */
public final class RequestCallback implements ResponseCallback {
    public final CallbackDispatcher dispatcher;

    public RequestCallback(int kind, Object target) {
        this.dispatcher = new CallbackDispatcher(kind, target);
    }

    @Override
    public void onError(String code, String message, boolean connectionError) {
        dispatcher.onError(code, message, connectionError);
    }

    @Override
    public void onSuccess(Object response) {
        dispatcher.onSuccess(response);
    }

    @Override
    public void onFinish(String requestName) {
        dispatcher.onFinish(requestName);
    }
}
