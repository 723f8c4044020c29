package app.analytics;

/**
 * State of the shake that asks whether codeless event setup is open for this device (see
 * ShakeDetector): triggered is set while a check is under way, so one shake sends one check.
 */
public final class ExchangeTabColorListener {
    public static volatile Boolean triggered = Boolean.FALSE;

    private ExchangeTabColorListener() {
    }
}
