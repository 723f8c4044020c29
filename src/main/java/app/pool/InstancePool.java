package app.pool;

import androidx.core.util.Pools;

/** A pool that keeps up to the given number of released instances for reuse. */
public final class InstancePool extends Pools.SimplePool<Object> {
    public InstancePool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
