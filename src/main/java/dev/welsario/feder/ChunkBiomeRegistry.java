/*
 * Process-wide static cache in a ConcurrentHashMap. invalidateAll empties it and may be called
 * from any thread without extra locking.
 */
package dev.welsario.feder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ChunkBiomeRegistry {

    private static final Map<Object, Object> CACHE = new ConcurrentHashMap<>();

    private ChunkBiomeRegistry() {
    }

    public static void invalidateAll() {
        CACHE.clear();
    }
}
