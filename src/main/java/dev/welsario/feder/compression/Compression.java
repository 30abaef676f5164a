/*
 * Interface with no methods; JavaZlib implements it.
 */
package dev.welsario.feder.compression;

public interface Compression {
}
