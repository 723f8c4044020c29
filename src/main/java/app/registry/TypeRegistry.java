package app.registry;

import keys.TypeKey;

import decode.DecodeChain;
import decode.DecodeEntry;

import collection.CacheMap;

import convert.Converter;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeRegistry {
    /**
     * Shared placeholder chain built from Object classes. It is stored in place of a null result,
     * so the cache never holds null for a key.
     */
    public static final DecodeChain emptyResult;
    public final CacheMap cache = new CacheMap();
    public final AtomicReference lastResult = new AtomicReference<>();

    static {
        Class<Object> objClazz = Object.class;
        emptyResult = new DecodeChain(objClazz, objClazz, objClazz, Collections.singletonList(new DecodeEntry(objClazz, objClazz, objClazz, Collections.emptyList(), new Converter(0), null)), null);
    }

    public final void storeEntry(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, DecodeChain results) {
        // Locks on the cache instance itself. Any other access to the cache must take the same
        // lock.
        synchronized (this.cache) {
            this.cache.put(new TypeKey(dataClass, resourceClass, transcodeClass), results == null ? emptyResult : results);
        }
    }

}
