// Stand-in for the game (Minecraft 1.12.2): plain NBT data.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public class NBTTagCompound extends NBTBase implements dev.welsario.clientapi.nbt.NBTTagCompound {
    public final Map tagMap;

    public NBTTagCompound() {
        this(new HashMap<>());
    }

    public NBTTagCompound(Map tagMap) {
        this.tagMap = tagMap;
    }

    public Set<String> getKeySet() {
        return tagMap.keySet();
    }

    public void setTag(String key, NBTBase value) {
        tagMap.put(key, value);
    }

    public NBTBase getTag(String key) {
        return (NBTBase) tagMap.get(key);
    }

    public byte getTagId(String key) {
        NBTBase tag = getTag(key);
        return tag == null ? 0 : tag.getId();
    }

    public boolean hasKey(String key) {
        return tagMap.containsKey(key);
    }

    public boolean hasKey(String key, int type) {
        int id = getTagId(key);
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    public void setByte(String key, byte value) {
        setTag(key, new NBTTagByte(value));
    }

    public void setShort(String key, short value) {
        setTag(key, new NBTTagShort(value));
    }

    public void setString(String key, String value) {
        setTag(key, new NBTTagString(value));
    }

    public void setByteArray(String key, byte[] value) {
        setTag(key, new NBTTagByteArray(value));
    }

    private NBTPrimitive number(String key) {
        return hasKey(key, 99) ? (NBTPrimitive) getTag(key) : new NBTTagByte((byte) 0);
    }

    public byte getByte(String key) {
        return number(key).getByte();
    }

    public short getShort(String key) {
        return number(key).getShort();
    }

    public int getInteger(String key) {
        return number(key).getInt();
    }

    public long getLong(String key) {
        return number(key).getLong();
    }

    public float getFloat(String key) {
        return number(key).getFloat();
    }

    public double getDouble(String key) {
        return number(key).getDouble();
    }

    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    public String getString(String key) {
        return hasKey(key, 8) ? ((NBTTagString) getTag(key)).getString() : "";
    }

    public byte[] getByteArray(String key) {
        return hasKey(key, 7) ? ((NBTTagByteArray) getTag(key)).getByteArray() : new byte[0];
    }

    public NBTTagCompound getCompoundTag(String key) {
        return hasKey(key, 10) ? (NBTTagCompound) getTag(key) : new NBTTagCompound();
    }

    // The game also returns an empty list when a non-empty list holds another element type; this
    // stub ignores type.
    public NBTTagList getTagList(String key, int type) {
        return hasKey(key, 9) ? (NBTTagList) getTag(key) : new NBTTagList();
    }

    @Override
    void write(DataOutput output) throws IOException {
        for (Object o : tagMap.entrySet()) {
            Map.Entry<String, NBTBase> e = (Map.Entry<String, NBTBase>) o;
            output.writeByte(e.getValue().getId());
            output.writeUTF(e.getKey());
            e.getValue().write(output);
        }
        output.writeByte(0);
    }

    // Unlike the game, nothing is charged to the size tracker for the compound, its keys or
    // entries.
    @Override
    void read(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        if (depth > 512) throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        tagMap.clear();
        byte id;
        while ((id = input.readByte()) != 0) {
            String key = input.readUTF();
            NBTBase tag = NBTBase.create(id);
            if (tag == null) throw new IOException("Unknown NBT tag type " + id);
            tag.read(input, depth + 1, sizeTracker);
            tagMap.put(key, tag);
        }
    }

    @Override
    public byte getId() {
        return 10;
    }

    @Override
    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Object o : tagMap.entrySet()) copy.setTag((String) ((Map.Entry) o).getKey(), ((NBTBase) ((Map.Entry) o).getValue()).copy());
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) o).tagMap);
    }

    @Override
    public int hashCode() {
        return tagMap.hashCode();
    }

    // The game prints SNBT text such as {Count:1b}; this stub prints Java's map form, such as
    // {Count=1}.
    @Override
    public String toString() {
        return tagMap.toString();
    }
}
