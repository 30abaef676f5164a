/*
 * Hex-encodes bytes through a lookup table.
 */
package ru.oblavan.client.util;

public final class StringUtil {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Lower-case hex, two characters per byte.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift drops sign-extended bits, so byte -1 gives "ff" rather than
            // a negative index.
            out[i * 2] = HEX[(bytes[i] >> 4) & 15];
            out[i * 2 + 1] = HEX[bytes[i] & 15];
        }
        return new String(out);
    }

    private StringUtil() {
    }
}
