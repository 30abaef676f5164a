package ru.oblavan.client.util;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 of mod jars. The key is 64 hex characters (32 bytes); the data is a 16-byte IV followed
 * by the AES/CBC/PKCS5Padding cipher text.
 */
public final class Aes256 {
    private final SecretKeySpec key;

    public Aes256(String hexKey) {
        // An odd trailing character is ignored, so 65 characters also give 32 bytes; a non-hex
        // pair throws NumberFormatException.
        byte[] bytes = new byte[hexKey.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexKey.substring(i * 2, i * 2 + 2), 16);
        }
        if (bytes.length != 32) throw new IllegalArgumentException("AES-256 key must be 32 bytes");
        this.key = new SecretKeySpec(bytes, "AES");
    }

    public byte[] decrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOf(data, 16)));
        // Data must hold at least the 16-byte IV; a wrong key or altered cipher text normally
        // fails the padding check and throws.
        return cipher.doFinal(data, 16, data.length - 16);
    }
}
