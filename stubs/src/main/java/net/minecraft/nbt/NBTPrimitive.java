// Stand-in for the game (Minecraft 1.12.2): plain NBT data.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase implements dev.welsario.clientapi.nbt.NBTPrimitive {
    public abstract long getLong();

    public abstract int getInt();

    public abstract short getShort();

    public abstract byte getByte();

    public abstract double getDouble();

    public abstract float getFloat();

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NBTPrimitive) o).getDouble() == getDouble() && ((NBTPrimitive) o).getLong() == getLong();
    }

    @Override
    public int hashCode() {
        return Double.hashCode(getDouble());
    }

    @Override
    public String toString() {
        return String.valueOf(this instanceof NBTTagFloat || this instanceof NBTTagDouble ? (Object) getDouble() : (Object) getLong());
    }
}
