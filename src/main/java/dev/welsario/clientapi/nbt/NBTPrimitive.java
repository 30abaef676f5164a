/*
 * Numeric or boolean NBT value built by one of seven of() overloads, each passing its argument to
 * NBTReroute.create. Java picks the overload by static type, so a literal 5 takes the int form and
 * 5L takes the long form.
 */
package dev.welsario.clientapi.nbt;

import dev.welsario.clientapi.reroute.NBTReroute;

public interface NBTPrimitive extends NBTBase {
    static NBTPrimitive of(long value) {
        return NBTReroute.create(value);
    }

    static NBTPrimitive of(double value) {
        return NBTReroute.create(value);
    }

    static NBTPrimitive of(int value) {
        return NBTReroute.create(value);
    }

    static NBTPrimitive of(float value) {
        return NBTReroute.create(value);
    }

    static NBTPrimitive of(short value) {
        return NBTReroute.create(value);
    }

    static NBTPrimitive of(byte value) {
        return NBTReroute.create(value);
    }

    static NBTPrimitive of(boolean value) {
        return NBTReroute.create(value);
    }
}
