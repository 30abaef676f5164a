/*
 * Factory for zlib and zstd Compression instances and for a Cipher.
 */
package dev.welsario.clientapi.jvm;

import dev.welsario.feder.ciphering.Cipher;
import dev.welsario.feder.compression.Compression;

public interface Natives {
    Compression newZlib();

    Compression newZstd();

    Cipher newCipher();
}
