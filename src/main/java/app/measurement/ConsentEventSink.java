package app.measurement;

import android.os.Bundle;

/**
 * Takes the analytics errors that the client side may report.
 */
public interface ConsentEventSink {

    /** Reports an error event with its {@code params}; the client side only sends an empty message. */
    void logError (String message, String reason, Bundle params);
}
