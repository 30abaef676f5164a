/*
 * NBT compound created empty, created from a name-to-value map, or copied from another compound,
 * all through NBTReroute.
 */
package dev.welsario.clientapi.nbt;

import dev.welsario.clientapi.reroute.NBTReroute;

import java.util.Map;

public interface NBTTagCompound extends NBTBase {
    static NBTTagCompound of() {
        return NBTReroute.compound();
    }

    static NBTTagCompound of(Map<String, NBTBase> map) {
        return NBTReroute.compound(map);
    }

    static NBTTagCompound copy(NBTTagCompound compound) {
        return NBTReroute.copy(compound);
    }
}
