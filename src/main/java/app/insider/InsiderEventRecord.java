package app.insider;

import android.os.Bundle;

/**
 * Told of each analytics event that the measurement client logs: its origin, name, parameters
 * and time in milliseconds.
 */
public interface InsiderEventRecord {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
