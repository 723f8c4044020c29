package app.beacon;

/**
 * Timing settings of the beacon region monitoring.
 */
public final class BeaconSettings {
    /** A region not seen for longer than this many milliseconds counts as exited. */
    public static long regionExitPeriod = 10000L;

    private BeaconSettings() {
    }
}
