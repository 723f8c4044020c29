package app.random;

import app.concurrent.IndexedThreadLocal;

import java.util.Random;

/**
 * Random source used when the platform API level is below 34.
 */
public final class RandomHolder extends RandomBase {

    public final IndexedThreadLocal threadRandom = new IndexedThreadLocal(1);

    @Override
    public final Random getRandom() {
        // The cast throws ClassCastException if the thread-local holds anything other than a
        // Random.
        Object value = this.threadRandom.get();
        return (Random) value;
    }
}
