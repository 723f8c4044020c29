package app.monitoring;

import java.io.Serializable;

/**
 * Monitoring state of one beacon region: whether the device is inside it and when a beacon of
 * the region was last seen (elapsedRealtime, 0 for never).
 */
public final class RegionState implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean inside;
    public long lastSeenTime;
}
