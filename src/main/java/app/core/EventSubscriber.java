package app.core;

import android.os.Bundle;

/**
 * Receives analytics events to log, each with its parameters.
 */
public interface EventSubscriber {

    void logEvent (Bundle params);
}
