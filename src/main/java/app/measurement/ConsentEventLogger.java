package app.measurement;

import android.os.Bundle;

/**
 * Records analytics events for upload.
 */
public interface ConsentEventLogger {

    /**
     * Records the event {@code name} from {@code origin} (e.g. "auto" for events the SDK logs by
     * itself) with its {@code params}, at {@code timestampMillis}.
     */
    void recordEvent (String origin, String name, Bundle params, boolean checkName, boolean checkParams,
                      long timestampMillis);
}
