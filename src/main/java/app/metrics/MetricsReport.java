package app.metrics;

import java.util.List;

/** The client health report: the period, the drops per source, the store size and the app namespace. */
public final class MetricsReport {

    public final TimeWindow window;
    public final List<SourceDrops> logSourceMetrics;
    public final GlobalStats globalMetrics;
    public final String appNamespace;

    public MetricsReport (TimeWindow window, List<SourceDrops> logSourceMetrics, GlobalStats globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
