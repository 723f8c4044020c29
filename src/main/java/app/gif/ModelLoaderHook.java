package app.gif;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Writes a decoded resource to a cache file.
 */
public interface ModelLoaderHook {
    /** Writes data to destFile; false when it could not be written. */
    boolean encode(Object data, File destFile, Options options);

    /** How the resource is cached: 0 transformed, 1 source, 2 none. */
    int getStrategy(Options options);
}
