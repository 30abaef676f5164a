/*
 * Hashes bytes with SHA-256 and returns the 32-byte digest as 64 lower-case hex characters through
 * StringUtil.
 */
package ru.oblavan.client.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Util {

    public static String getHashAsHex(byte[] data) {
        try {
            return StringUtil.bytesToHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-256.
            throw new IllegalStateException(e);
        }
    }

    private Sha256Util() {
    }
}
