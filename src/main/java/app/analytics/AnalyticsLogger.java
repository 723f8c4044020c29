package app.analytics;

import android.os.Bundle;

/** Logs one analytics event: its origin (e.g. "clx"), its name (e.g. "_ae") and parameters. */
public interface AnalyticsLogger extends AnalyticsSource {

    void logEvent(String origin, String name, Bundle params);
}
