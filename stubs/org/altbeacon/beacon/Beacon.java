/*
 * Stand-in for org.altbeacon.beacon.Beacon (AltBeacon android-beacon-library), which no registry
 * here serves.
 */
package org.altbeacon.beacon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One beacon as it was seen: its identifiers (for an iBeacon: UUID, major, minor), signal
 * strength and Bluetooth address. Two beacons are equal when their
 * identifiers are.
 */
public class Beacon implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<String> identifiers;
    private final int rssi;
    private final String bluetoothAddress;

    public Beacon (List<String> identifiers, int rssi, String bluetoothAddress) {
        this.identifiers = Collections.unmodifiableList(new ArrayList<>(identifiers));
        this.rssi = rssi;
        this.bluetoothAddress = bluetoothAddress;
    }

    /** The identifier at index i (0 is the first), or null when there are fewer. */
    public String getIdentifier (int i) {
        return i < identifiers.size() ? identifiers.get(i) : null;
    }

    public int getRssi () {
        return rssi;
    }

    public String getBluetoothAddress () {
        return bluetoothAddress;
    }

    @Override
    public boolean equals (Object other) {
        return other instanceof Beacon && identifiers.equals(((Beacon) other).identifiers);
    }

    @Override
    public int hashCode () {
        return Objects.hash(identifiers);
    }

    @Override
    public String toString () {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < identifiers.size(); i++) {
            text.append(i == 0 ? "" : " ").append("id").append(i + 1).append(": ").append(identifiers.get(i));
        }
        return text.toString();
    }
}
