package app.random;

import java.util.Random;

/**
 * A random source backed by a platform {@link Random}.
 */
public abstract class RandomBase {
    /**
     * The platform generator to draw from; implementations may hand back a per-thread instance.
     */
    public abstract Random getRandom();
}
