package app.ext;

/**
 * Told whether a feature is enabled once its check completes.
 */
public interface ErrorReporter {
    void onCompleted(boolean enabled);
}
