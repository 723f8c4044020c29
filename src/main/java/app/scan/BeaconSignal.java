package app.scan;

/**
 * One tag heard in a scan batch: its iBeacon identity, the strength of the last packet and the
 * running average strength (count) that decides how near the tag is.
 */
public final class BeaconSignal {
    public final String uuid;
    public final int major;
    public final int minor;
    public final int rssi;
    public final int count;

    public BeaconSignal(String uuid, int major, int minor, int rssi, int count) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.rssi = rssi;
        this.count = count;
    }
}
