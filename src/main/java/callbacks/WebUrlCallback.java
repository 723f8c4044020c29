package callbacks;

import app.dispatch2.ResponseCallback;

/**
 * Response handler of a screen's payment or check request: target is the screen it belongs to,
 * and the responses are passed on to the screen's own handler.
 */
public final class WebUrlCallback implements ResponseCallback {
    /** The screen this handler belongs to. */
    public final Object target;
    private final ResponseCallback handler;

    public WebUrlCallback(Object target, ResponseCallback handler) {
        this.target = target;
        this.handler = handler;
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
