/*
 * Factory for NBT values: any tag by byte id, primitives by Java type, strings, lists and
 * compounds.
 */
package dev.welsario.clientapi.nbt;

public interface NBTProvider {
    NBTBase createById(byte id);

    NBTPrimitive create(long l);

    NBTPrimitive create(double d);

    NBTPrimitive create(int i);

    NBTPrimitive create(float f);

    NBTPrimitive create(short s);

    NBTPrimitive create(byte b);

    NBTPrimitive crate(boolean b);

    NBTTagString create(String s);

    NBTTagList createList();

    NBTTagCompound createCompound();
}
