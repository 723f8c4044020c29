package app.rx;

/** Receives the outcome of a call: the response itself, or an {@link app.result.ApiError}. */
public interface ResponseSink {

    void accept(Object outcome);
}
