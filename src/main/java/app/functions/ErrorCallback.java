package app.functions;

/** Told about the failure of an asynchronous step; the failure is ignored unless this is overridden. */
public interface ErrorCallback {

    default void onError (Throwable error) {
    }
}
