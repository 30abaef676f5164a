/*
 * Static factories hand the creation of an empty NBT list, a list built from given elements, or a
 * copy of an existing list to NBTReroute.
 */
package dev.welsario.clientapi.nbt;

import dev.welsario.clientapi.reroute.NBTReroute;

import java.util.List;

public interface NBTTagList extends NBTBase {
    static NBTTagList of() {
        return NBTReroute.list();
    }

    static NBTTagList of(List<NBTBase> list) {
        return NBTReroute.list(list);
    }

    static NBTTagList copy(NBTTagList list) {
        return NBTReroute.copy(list);
    }
}
