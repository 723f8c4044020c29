package analytics;

/**
 * Holds the Retrofit callback of a request whose responses app.dispatch2.ActionDispatcher kind 12
 * passes on unchanged.
 */
public final class ApiCallbackHolder {
    public final retrofit2.Callback callback;

    public ApiCallbackHolder(retrofit2.Callback callback) {
        this.callback = callback;
    }
}
