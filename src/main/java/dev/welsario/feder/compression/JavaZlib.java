/*
 * Compression implementation whose body declares no members; Native.initCompression returns it.
 */
package dev.welsario.feder.compression;

public final class JavaZlib implements Compression {
}
