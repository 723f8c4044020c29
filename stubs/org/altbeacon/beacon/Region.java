/*
 * Stand-in for org.altbeacon.beacon.Region (AltBeacon android-beacon-library), which no registry
 * here serves.
 */
package org.altbeacon.beacon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A named set of beacons: those whose identifiers match the region's, where a null identifier
 * matches any value. Regions are equal when their unique ids are.
 */
public class Region implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String uniqueId;
    private final List<String> identifiers;

    public Region (String uniqueId, String... identifiers) {
        if (uniqueId == null) {
            throw new NullPointerException("uniqueId may not be null");
        }
        this.uniqueId = uniqueId;
        this.identifiers = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(identifiers)));
    }

    public String getUniqueId () {
        return uniqueId;
    }

    /** Whether every non-null identifier of the region equals the beacon's (ignoring case). */
    public boolean matchesBeacon (Beacon beacon) {
        for (int i = 0; i < identifiers.size(); i++) {
            String wanted = identifiers.get(i);
            if (wanted != null && !wanted.equalsIgnoreCase(beacon.getIdentifier(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals (Object other) {
        return other instanceof Region && uniqueId.equals(((Region) other).uniqueId);
    }

    @Override
    public int hashCode () {
        return uniqueId.hashCode();
    }

    @Override
    public String toString () {
        return uniqueId + " " + identifiers;
    }
}
