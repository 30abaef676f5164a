// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.ObjectIntIdentityMap;

public class RegistryNamespaced<K, V> implements Iterable<V> {
    protected final Map<K, V> registryObjects = new LinkedHashMap<>();
    protected final ObjectIntIdentityMap<V> underlyingIntegerMap = new ObjectIntIdentityMap<>();
    protected final Map<V, K> inverseObjectRegistry = new HashMap<>();

    public void register(int id, K key, V value) {
        underlyingIntegerMap.put(value, id);
        registryObjects.put(key, value);
        inverseObjectRegistry.put(value, key);
    }

    /**
     * Null keys or values are stored here without complaint; Minecraft's putObject rejects them.
     */
    public void putObject(K key, V value) {
        registryObjects.put(key, value);
        inverseObjectRegistry.put(value, key);
    }

    public void unregister(int id) {
        V value = underlyingIntegerMap.getByValue(id);
        if (value == null) return;
        underlyingIntegerMap.remove(value);
        K key = inverseObjectRegistry.remove(value);
        if (key != null) registryObjects.remove(key);
    }

    public V getObject(K key) {
        return registryObjects.get(key);
    }

    public K getNameForObject(V value) {
        return inverseObjectRegistry.get(value);
    }

    public boolean containsKey(K key) {
        return registryObjects.containsKey(key);
    }

    public int getIDForObject(V value) {
        return underlyingIntegerMap.get(value);
    }

    public V getObjectById(int id) {
        return underlyingIntegerMap.getByValue(id);
    }

    @Override
    public Iterator<V> iterator() {
        return underlyingIntegerMap.iterator();
    }
}
