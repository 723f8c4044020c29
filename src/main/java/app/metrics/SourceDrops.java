package app.metrics;

import java.util.List;

/** The drop counts of one log source. */
public final class SourceDrops {

    public final String logSource;
    public final List<DroppedCount> drops;

    public SourceDrops (String logSource, List<DroppedCount> drops) {
        this.logSource = logSource;
        this.drops = drops;
    }
}
