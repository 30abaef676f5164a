/*
 * A single static factory wraps a Java string as an NBT string value through NBTReroute.
 */
package dev.welsario.clientapi.nbt;

import dev.welsario.clientapi.reroute.NBTReroute;

public interface NBTTagString extends NBTBase {
    static NBTTagString of(String value) {
        return NBTReroute.string(value);
    }
}
