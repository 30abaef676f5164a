/*
 * Declares three checks, each given a ModClassLoader: one returns a byte array for a class read
 * through an ASM ClassReader, two check method or class access.
 */
package dev.welsario.clientapi.loader;

import org.objectweb.asm.ClassReader;

/**
 * Bytecode verifier instance.
 */
public interface Verifier {

	byte[] verify(ModClassLoader loader, String name, ClassReader reader);

	void checkMethodAccess(ModClassLoader loader, String owner, String name, String desc);

	void checkClassAccess(ModClassLoader loader, Class<?> type);
}
