package pool;

/**
 * A key of a grouped pool. Keys are themselves pooled: offer() hands a key back to its pool once
 * the map already holds an equal key.
 */
public interface PoolKey {
    void offer();
}
