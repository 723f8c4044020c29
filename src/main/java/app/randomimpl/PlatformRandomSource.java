package app.randomimpl;

import app.random.RandomBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random source for API level 34 and up, and when the level is unknown: the platform's
 * per-thread generator.
 */
public final class PlatformRandomSource extends RandomBase {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
