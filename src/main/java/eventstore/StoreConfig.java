package eventstore;

/**
 * Limits of the on-device event store: how large the database may grow, how many events one
 * upload batch loads, how long a critical section waits, how old an event may get and how many
 * payload bytes one row holds before the payload is split into chunks.
 */
public final class StoreConfig {

    /** 10 MiB of storage, batches of 200, a 10 s lock timeout, one week of age, 80 KiB rows. */
    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public final long maxStorageBytes;
    public final int loadBatchSize;
    public final int lockTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobBytes;

    public StoreConfig (long maxStorageBytes, int loadBatchSize, int lockTimeoutMs, long eventCleanUpAge, int maxBlobBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.loadBatchSize = loadBatchSize;
        this.lockTimeoutMs = lockTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobBytes = maxBlobBytes;
    }
}
