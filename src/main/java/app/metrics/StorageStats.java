package app.metrics;

/** The event store's used size against its limit, in bytes. */
public final class StorageStats {

    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageStats (long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
