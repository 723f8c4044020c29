/*
 * Picks one random source for the whole process when the class loads. Calls that read provider get
 * that one object, and defaultInstance is the object Java serialization swaps in and resolves back
 * to.
 */
package app.random;

import app.platform.PlatformVersion;
import app.randomimpl.PlatformRandomSource;

public abstract class RandomProvider {

    public static final RandomSerialProxy defaultInstance;

    /**
     * Platform-specific random source, chosen once when the class is initialised.
     */
    public static final RandomBase provider;

    static {
        defaultInstance = new RandomSerialProxy();

        Integer apiLevel = PlatformVersion.apiLevel;
        // A null apiLevel is treated as a new platform, so PlatformRandomSource is chosen; for
        // example, 33 selects RandomHolder and 34 selects PlatformRandomSource.
        RandomBase selected = (apiLevel != null && apiLevel.intValue() < 34) ? new RandomHolder() : new PlatformRandomSource();

        provider = selected;
    }
}
