package app.metrics;

import java.util.ArrayList;

/** The parts of a MetricsReport while they are being loaded from the store. */
public final class MetricsHolder {

    public TimeWindow timeWindow;
    public final ArrayList<SourceDrops> logSources = new ArrayList<>();
    public GlobalStats globalMetrics;
    public String appNamespace = "";
}
