/*
 * Exposes sun.misc.Unsafe, fetched once at class load through reflection.
 */
package dev.welsario.feder;

import java.lang.reflect.Field;

import lombok.SneakyThrows;

import sun.misc.Unsafe;

public final class UnsafeUtil {

    private static final Unsafe UNSAFE = find();

    private UnsafeUtil() {
    }

    public static Unsafe unsafe() {
        return UNSAFE;
    }

    @SneakyThrows
    private static Unsafe find() {
        // theUnsafe is a private static field, so setAccessible is needed and get takes null. Any
        // failure here fails UnsafeUtil's class initialization.
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return (Unsafe) field.get(null);
    }
}
