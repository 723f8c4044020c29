package app.metrics;

/** Metrics that concern the whole store rather than one source. */
public final class GlobalStats {

    public final StorageStats storageMetrics;

    public GlobalStats (StorageStats storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
