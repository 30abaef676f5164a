/*
 * Static hook receiving a class visitor with its name, superclass and interfaces; its body leaves
 * the visitor untouched.
 */
package dev.welsario.clientapi.loader;

import java.util.List;

import org.objectweb.asm.ClassVisitor;

public final class ClassInjector {

	public static void processInjection(ClassVisitor visitor, String name, String superName, List<String> interfaces) {
		// Intentionally performs no injection.
	}

	/**
	 * Throws so that reflective construction also fails.
	 */
	private ClassInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
