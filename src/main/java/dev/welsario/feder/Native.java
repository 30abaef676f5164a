package dev.welsario.feder;

import dev.welsario.feder.ciphering.Cipher;
import dev.welsario.feder.compression.Compression;
import dev.welsario.feder.compression.JavaZlib;

public final class Native {

    public static final Class<? extends Cipher> cipher = Cipher.class;

    private Native() {
    }

    // zstd needs the native library, which this build does not carry; zlib is Java's own.
    public static Compression initCompression(boolean zstd) {
        // Passing true always throws, so callers must pass false.
        if (zstd) throw new UnsupportedOperationException("zstd is not available");
        return new JavaZlib();
    }
}
