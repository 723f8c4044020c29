package app.random;

import java.io.Serializable;

/**
 * Serialized form of {@link RandomProvider#defaultInstance}; resolves back
 * to that instance on deserialization.
 */
public final class RandomSingletonSerial implements Serializable {

    /**
     * Fixed so the stream form stays compatible between builds.
     */
    private static final long serialVersionUID = 0L;

    public static final RandomSingletonSerial instance = new RandomSingletonSerial();

    /**
     * Replaces the object read from the stream with the shared default, so deserializing never
     * creates a second provider.
     */
    private Object readResolve() {
        return RandomProvider.defaultInstance;
    }
}
