/*
 * Stand-in for the measurement feature flags of Google Play services measurement (renamed into
 * the app's analytics package); play-services-measurement is not served here.
 */
package analytics;

/** Names of measurement features that the config can switch on or off. */
public final class AnalyticsParams {
    /** Refresh the stored measurement data when a session expires. */
    public static final String sessionRefresh = "measurement.session.refresh";

    private AnalyticsParams() {
    }
}
