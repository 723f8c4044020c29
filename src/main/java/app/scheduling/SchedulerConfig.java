package app.scheduling;

import java.util.Map;

/**
 * Upload timing for every priority, read against clock.
 */
public final class SchedulerConfig {
    public final Object clock;
    public final Map values;

    public SchedulerConfig(Object clock, Map values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.clock = clock;
        this.values = values;
    }

    /** The timing of priority, or null when it has none. */
    public PriorityConfig configFor(Object priority) {
        return (PriorityConfig) values.get(priority);
    }
}
