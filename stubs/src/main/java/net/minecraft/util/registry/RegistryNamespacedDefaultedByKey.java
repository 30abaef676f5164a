// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.registry;

/**
 * Unknown objects get null from getNameForObject here; Minecraft returns the default key.
 */
public class RegistryNamespacedDefaultedByKey<K, V> extends RegistryNamespaced<K, V> {
    private final K defaultValueKey;
    private V defaultValue;

    public RegistryNamespacedDefaultedByKey(K defaultValueKey) {
        this.defaultValueKey = defaultValueKey;
    }

    @Override
    public void register(int id, K key, V value) {
        if (defaultValueKey.equals(key)) defaultValue = value;
        super.register(id, key, value);
    }

    @Override
    public V getObject(K key) {
        V v = super.getObject(key);
        return v == null ? defaultValue : v;
    }

    @Override
    public V getObjectById(int id) {
        V v = super.getObjectById(id);
        return v == null ? defaultValue : v;
    }
}
