package app.scheduling;

/**
 * Device conditions that an upload of a given priority waits for.
 */
public enum ConfigFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
