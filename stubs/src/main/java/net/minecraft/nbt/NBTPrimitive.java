// Stand-in for the game (Minecraft 1.12.2): plain NBT data.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase implements dev.welsario.clientapi.nbt.NBTPrimitive {
    abstract Number value();

    public long getLong() {
        return value().longValue();
    }

    public int getInt() {
        return value().intValue();
    }

    public short getShort() {
        return value().shortValue();
    }

    public byte getByte() {
        return value().byteValue();
    }

    public double getDouble() {
        return value().doubleValue();
    }

    public float getFloat() {
        return value().floatValue();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NBTPrimitive) o).getDouble() == getDouble() && ((NBTPrimitive) o).getLong() == getLong();
    }

    @Override
    public int hashCode() {
        return Double.hashCode(getDouble());
    }

    /**
     * The game adds suffixes such as b, L or f; here numbers print bare, floats widened to double.
     */
    @Override
    public String toString() {
        return String.valueOf(this instanceof NBTTagFloat || this instanceof NBTTagDouble ? (Object) getDouble() : (Object) getLong());
    }
}
