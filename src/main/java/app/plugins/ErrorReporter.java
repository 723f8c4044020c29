package app.plugins;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Reports an error that no observer can receive any more, through RxJava's global error handler
 * (which, when the app set none, hands it to the thread's uncaught-exception handler).
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
