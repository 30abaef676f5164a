/*
 * Defines a named class from len bytes of code, starting at offset off.
 */
package dev.welsario.clientapi.jvm;

public interface ClassDefiner {
    Class<?> defineClass(String name, byte[] code, int off, int len);
}
