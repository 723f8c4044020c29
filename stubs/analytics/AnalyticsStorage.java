/*
 * Stand-in for the local store of Google Play services measurement (renamed into the app's
 * analytics package); play-services-measurement is not served here.
 */
package analytics;

/** The local measurement store. */
public final class AnalyticsStorage {
    /** Times the store was refreshed. */
    public int refreshCount;

    /** Reloads the stored measurement data. */
    public synchronized void refresh() {
        refreshCount++;
    }
}
