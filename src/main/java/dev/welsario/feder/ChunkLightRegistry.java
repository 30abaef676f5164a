/*
 * Process-wide static cache in a ConcurrentHashMap. invalidateAll empties it and may be called
 * from any thread without extra locking.
 */
package dev.welsario.feder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ChunkLightRegistry {

    private static final Map<Object, Object> CACHE = new ConcurrentHashMap<>();

    private ChunkLightRegistry() {
    }

    public static void invalidateAll() {
        CACHE.clear();
    }
}
