/*
 * Defines class bytes through the wrapped loader, which must be a ModClassLoader.
 */
package dev.welsario.clientapi.impl.jvm;

import dev.welsario.clientapi.jvm.ClassDefiner;
import dev.welsario.feder.UnsafeUtil;

import sun.misc.Unsafe;

public final class ModClassDefiner implements ClassDefiner {
	private static final Unsafe UNSAFE = UnsafeUtil.unsafe();
	private final ClassLoader loader;

	public ModClassDefiner(ClassLoader loader) {
		this.loader = loader;
	}

	@Override
	public Class<?> defineClass(String name, byte[] code, int off, int len) {
		// Any other loader type fails the cast with ClassCastException, and copyOfRange passes
		// only code[off, off+len) to the loader as a fresh array.
		return ((dev.welsario.clientapi.loader.ModClassLoader) loader).defineVerifiedClass(name, java.util.Arrays.copyOfRange(code, off, off + len));
	}
}
