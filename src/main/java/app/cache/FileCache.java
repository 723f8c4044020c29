package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * A cache of files on disk, by key: the file stored for a key, and storing one through a writer.
 */
public interface FileCache {

    /** The file stored for {@code key}, or null when there is none. */
    File getFile (Key key);

    /** Stores the file that {@code writer} writes for {@code key}, unless one is stored already. */
    void put2 (Key key, DiskCache.Writer writer);
}
