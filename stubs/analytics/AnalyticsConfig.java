/*
 * Stand-in for the measurement config of Google Play services measurement (renamed into the
 * app's analytics package); play-services-measurement is not served here.
 */
package analytics;

import java.util.HashSet;
import java.util.Set;

/** Which measurement features are on, per app id (null for the default app). */
public final class AnalyticsConfig {
    private final Set<String> enabled = new HashSet<>();

    public synchronized void setFeatureEnabled(String feature, boolean on) {
        if (on) {
            enabled.add(feature);
        } else {
            enabled.remove(feature);
        }
    }

    public synchronized boolean isFeatureEnabled(String appId, String feature) {
        return enabled.contains(feature);
    }
}
