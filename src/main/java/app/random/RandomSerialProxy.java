package app.random;

import java.io.Serializable;

/**
 * Default {@link RandomProvider} instance; serialized as
 * {@link RandomSingletonSerial#instance}.
 */
public final class RandomSerialProxy extends RandomProvider implements Serializable {

    /**
     * Writes the field-less marker instead of this object; readResolve on it restores
     * defaultInstance.
     */
    private Object writeReplace() {
        return RandomSingletonSerial.instance;
    }
}
