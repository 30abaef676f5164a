// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public class ObjectIntIdentityMap<T> implements Iterable<T> {
    private final IdentityHashMap<T, Integer> identityMap = new IdentityHashMap<>();
    private final List<T> objectList = new ArrayList<>();

    public void put(T key, int value) {
        identityMap.put(key, value);
        while (objectList.size() <= value) objectList.add(null);
        objectList.set(value, key);
    }

    public int get(T key) {
        Integer i = identityMap.get(key);
        return i == null ? -1 : i;
    }

    public T getByValue(int value) {
        return value >= 0 && value < objectList.size() ? objectList.get(value) : null;
    }

    public void remove(T key) {
        Integer i = identityMap.remove(key);
        if (i != null) objectList.set(i, null);
    }

    public int size() {
        return identityMap.size();
    }

    @Override
    public Iterator<T> iterator() {
        return objectList.stream().filter(java.util.Objects::nonNull).iterator();
    }
}
