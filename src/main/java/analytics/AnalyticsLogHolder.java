package analytics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A fixed set of analytics event names, e.g. the events that the analytics SDK logs by itself.
 */
public final class AnalyticsLogHolder {

    private final Set<String> names;

    public AnalyticsLogHolder (String... names) {
        this.names = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(names)));
    }

    /** Whether {@code name} is one of the names of this set. */
    public boolean contains (String name) {
        return this.names.contains(name);
    }
}
