package app.scheduling;

import java.util.Set;

/**
 * Upload timing of one priority: the base delay, the longest delay allowed and the device
 * conditions to wait for (all in milliseconds).
 */
public final class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set flags) {
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
