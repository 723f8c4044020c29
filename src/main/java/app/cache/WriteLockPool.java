package app.cache;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Keeps up to ten released {@link WriteLock}s for reuse, so that cache writes do not allocate a
 * new lock for every key.
 */
public final class WriteLockPool {

    private static final int MAX_POOL_SIZE = 10;

    public final int kind;
    private final Queue<WriteLock> pool = new ArrayDeque<>();

    public WriteLockPool (int kind) {
        this.kind = kind;
    }

    /** A pooled lock if there is one, otherwise a new one. */
    public WriteLock obtain () {
        WriteLock lock;
        synchronized (this.pool) {
            lock = this.pool.poll();
        }
        if (lock == null) {
            lock = new WriteLock();
        }
        return lock;
    }

    /** Returns a lock that no thread holds any more to the pool, if the pool is not full. */
    public void release (WriteLock lock) {
        synchronized (this.pool) {
            if (this.pool.size() < MAX_POOL_SIZE) {
                this.pool.offer(lock);
            }
        }
    }
}
