// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;
import net.minecraft.nbt.NBTTagCompound;

public class PacketBuffer {
    public static int readVarInt(ByteBuf buf) {
        int value = 0, shift = 0;
        byte b;
        do {
            b = buf.readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 128) != 0);
        return value;
    }

    public static void writeVarInt(ByteBuf buf, int value) {
        while ((value & -128) != 0) {
            buf.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public static String readString(ByteBuf buf) {
        // No length limit here; the game's readString rejects negative or over-long lengths with a
        // DecoderException.
        byte[] bytes = new byte[readVarInt(buf)];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void writeString(ByteBuf buf, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    public static NBTTagCompound readCompoundTag(ByteBuf buf) throws IOException {
        int start = buf.readerIndex();
        if (buf.readByte() == 0) return null;
        buf.readerIndex(start);
        // The tracker here is unbounded; the game caps compound reads with a size tracker of
        // 2097152.
        return CompressedStreamTools.read(new ByteBufInputStream(buf), NBTSizeTracker.INFINITE);
    }

    public static void writeCompoundTag(ByteBuf buf, NBTTagCompound nbt) throws IOException {
        if (nbt == null) buf.writeByte(0);
        else CompressedStreamTools.write(nbt, new ByteBufOutputStream(buf));
    }

    public static ItemStack readItemStack(ByteBuf buf) throws IOException {
        int id = buf.readShort();
        if (id < 0) return ItemStack.EMPTY;
        ItemStack stack = new ItemStack(Item.getItemById(id), buf.readByte(), buf.readShort());
        stack.setTagCompound(readCompoundTag(buf));
        return stack;
    }

    public static void writeItemStack(ItemStack stack, ByteBuf buf) throws IOException {
        if (stack.isEmpty()) {
            buf.writeShort(-1);
            return;
        }
        buf.writeShort(Item.getIdFromItem(stack.getItem()));
        buf.writeByte(stack.getCount());
        buf.writeShort(stack.getMetadata());
        // Always sends the tag; the game sends it only for damageable or share-tag items.
        writeCompoundTag(buf, stack.getTagCompound());
    }
}
