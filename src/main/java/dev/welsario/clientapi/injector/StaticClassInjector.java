/*
 * Writes values directly into a class's public static fields through sun.misc.Unsafe, picking each
 * field by its index in getFields; forClass prepares the class and returns an injector whose
 * inject calls chain.
 */
package dev.welsario.clientapi.injector;

import dev.welsario.feder.UnsafeUtil;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;

import sun.misc.Unsafe;

final class StaticClassInjector {
	private static final Unsafe UNSAFE;
	private final Field[] fields;

	StaticClassInjector(Class<?> type) {
		this.fields = type.getFields();
	}

	StaticClassInjector inject(int slot, Object value) {
		Field field = fields[slot];
		Unsafe unsafe = UNSAFE;
		if (value == null)
			Minecraft.LOGGER.warn("Injecting NULL value, is that a bug?", new InternalError());
		// The Unsafe write skips final and access checks, and a null value is still stored after
		// the warning.
		unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		return this;
	}

	static StaticClassInjector forClass(Class<?> type) {
		// Initializing first keeps the class's own static initializer from running later and
		// overwriting the injected values.
		UNSAFE.ensureClassInitialized(type);
		return new StaticClassInjector(type);
	}

	static {
		UNSAFE = UnsafeUtil.unsafe();
	}
}
