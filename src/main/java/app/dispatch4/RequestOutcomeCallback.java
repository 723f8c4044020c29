package app.dispatch4;

/**
 * DispatchingHandler's side of a back-end call (see app.dispatch2.ResponseCallback, whose
 * onSuccess, onError and onFinish lead here): the parsed response, the failure with its message,
 * and the end of the request named by its tag.
 */
public interface RequestOutcomeCallback {
    void handleResponse(Object response);

    void showError(String tag, String message, boolean cancelable);

    void onRequestError(String tag);
}
