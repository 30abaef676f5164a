// Stand-in for the game (Minecraft 1.12.2): plain NBT data.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class NBTTagList extends NBTBase implements dev.welsario.clientapi.nbt.NBTTagList {
    public final List tagList;
    private byte tagType;

    public NBTTagList() {
        this(new ArrayList<>());
    }

    public NBTTagList(List tagList) {
        this.tagList = tagList;
        this.tagType = tagList.isEmpty() ? 0 : ((NBTBase) tagList.get(0)).getId();
    }

    // The game refuses end tags and tags of another type than the list's; here any tag is added.
    public void appendTag(NBTBase tag) {
        if (tagType == 0) tagType = tag.getId();
        tagList.add(tag);
    }

    public NBTBase get(int index) {
        return index >= 0 && index < tagList.size() ? (NBTBase) tagList.get(index) : new NBTTagEnd();
    }

    public int tagCount() {
        return tagList.size();
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeByte(tagList.isEmpty() ? 0 : ((NBTBase) tagList.get(0)).getId());
        output.writeInt(tagList.size());
        for (Object tag : tagList) ((NBTBase) tag).write(output);
    }

    // The game throws for type 0 with elements; here they become end tags reading no bytes.
    @Override
    void read(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        if (depth > 512) throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        tagType = input.readByte();
        int n = input.readInt();
        tagList.clear();
        for (int i = 0; i < n; i++) {
            NBTBase tag = NBTBase.create(tagType);
            tag.read(input, depth + 1, sizeTracker);
            tagList.add(tag);
        }
    }

    @Override
    public byte getId() {
        return 9;
    }

    @Override
    public NBTBase copy() {
        NBTTagList copy = new NBTTagList();
        for (Object tag : tagList) copy.appendTag(((NBTBase) tag).copy());
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && tagList.equals(((NBTTagList) o).tagList);
    }

    @Override
    public int hashCode() {
        return tagList.hashCode();
    }

    @Override
    public String toString() {
        return tagList.toString();
    }
}
