/*
 * Caches LoadPath results keyed by the data, resource and transcode classes of a load. A null
 * result is stored as a shared empty LoadPath built from Object classes, so it still becomes an
 * entry.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeRegistry {
    public static final LoadPath emptyResult;
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference lastResult = new AtomicReference<>();

    static {
        Class<Object> objClazz = Object.class;
        emptyResult = new LoadPath(objClazz, objClazz, objClazz, Collections.singletonList(new DecodePath(objClazz, objClazz, objClazz, Collections.emptyList(), new UnitTranscoder(), null)), null);
    }

    public final void storeEntry(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath results) {
        // Writes are synchronized on the map, since ArrayMap is not thread-safe. A later store for
        // the same three classes replaces the earlier one.
        synchronized (this.cache) {
            this.cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), results == null ? emptyResult : results);
        }
    }

}
