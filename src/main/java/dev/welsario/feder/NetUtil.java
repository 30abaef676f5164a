/*
 * VarInt codec on Netty ByteBufs, plus byte arrays prefixed with their length as a VarInt.
 */
package dev.welsario.feder;

import io.netty.buffer.ByteBuf;

public final class NetUtil {

    private NetUtil() {
    }

    public static void writeVarInt(int value, ByteBuf out) {
        // Writes seven bits per byte, lowest first, with the high bit set while more bytes follow:
        // 300 becomes 0xAC, 0x02. Because of >>>, any negative value takes five bytes.
        while ((value & ~0x7F) != 0) {
            out.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        out.writeByte(value);
    }

    public static int readVarInt(ByteBuf in) {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = in.readByte();
            value |= (b & 0x7F) << shift;
            // A byte is negative exactly when its continuation bit is set, so b >= 0 marks the
            // last byte.
            if (b >= 0) return value;
        }
        throw new IllegalArgumentException("VarInt too big");
    }

    public static void writeArray(byte[] array, ByteBuf out) {
        writeVarInt(array.length, out);
        out.writeBytes(array);
    }

    public static byte[] readArray(ByteBuf in) {
        int length = readVarInt(in);
        // Rejects a length larger than the bytes present before any array is allocated.
        if (length < 0 || length > in.readableBytes()) {
            throw new IllegalArgumentException("Array length out of bounds: " + length);
        }
        byte[] array = new byte[length];
        in.readBytes(array);
        return array;
    }
}
