package app.cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock that serializes disk cache writes for one key, with the number of threads that hold or
 * wait for it. The entry stays in the locker's map while that number is above zero.
 */
public final class WriteLock {

    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
