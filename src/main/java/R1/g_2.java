package R1;

import app.dispatch2.ResponseCallback;

/**
 * Kind 19 hands a reply on to the waiting callback; the finished request is reported under the
 * name that the caller gave.
 */
public final class g_2 implements ResponseCallback {
    public final Object callback;
    public final Object host;
    public final String requestName;
    public final int kind;

    public g_2(Object callback, Object host, String requestName, int kind) {
        this.callback = callback;
        this.host = host;
        this.requestName = requestName;
        this.kind = kind;
    }

    @Override
    public void onError(String code, String message, boolean connectionError) {
        ((ResponseCallback) this.callback).onError(code, message, connectionError);
    }

    @Override
    public void onSuccess(Object response) {
        ((ResponseCallback) this.callback).onSuccess(response);
    }

    @Override
    public void onFinish(String requestName) {
        ((ResponseCallback) this.callback).onFinish(this.requestName != null ? this.requestName : requestName);
    }
}
