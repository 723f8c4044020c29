/*
 * Stand-in for org.altbeacon.beacon.RangeNotifier (AltBeacon android-beacon-library), which no
 * registry here serves.
 */
package org.altbeacon.beacon;

import java.util.Collection;

/** Told of the beacons of a region heard in each scan. */
public interface RangeNotifier {
    void didRangeBeaconsInRegion (Collection<Beacon> beacons, Region region);
}
