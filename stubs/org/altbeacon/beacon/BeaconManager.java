/*
 * Stand-in for org.altbeacon.beacon.BeaconManager (AltBeacon android-beacon-library), which no
 * registry here serves. There is no Bluetooth radio: the manager reports the beacons that it is
 * handed through report(), as a scan would.
 */
package org.altbeacon.beacon;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BeaconManager {
    private static BeaconManager instance;

    private final Map<Region, RangeNotifier> ranging = new LinkedHashMap<>();

    public static synchronized BeaconManager getInstanceForApplication (Context context) {
        if (instance == null) {
            instance = new BeaconManager();
        }
        return instance;
    }

    public synchronized void startRanging (Region region, RangeNotifier notifier) {
        ranging.put(region, notifier);
    }

    public synchronized void stopRanging (Region region) {
        ranging.remove(region);
    }

    public synchronized boolean isRanging (Region region) {
        return ranging.containsKey(region);
    }

    /** One scan that heard {@code beacons}: each ranged region is told of those it matches. */
    public void report (Collection<Beacon> beacons) {
        Map<Region, RangeNotifier> current;
        synchronized (this) {
            current = new LinkedHashMap<>(ranging);
        }
        for (Map.Entry<Region, RangeNotifier> entry : current.entrySet()) {
            List<Beacon> matching = new ArrayList<>();
            for (Beacon beacon : beacons) {
                if (entry.getKey().matchesBeacon(beacon)) {
                    matching.add(beacon);
                }
            }
            entry.getValue().didRangeBeaconsInRegion(matching, entry.getKey());
        }
    }
}
