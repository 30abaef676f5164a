/*
 * Pairs an ASM class visitor with a class name, plus a reassignable method visitor.
 */
package dev.welsario.clientapi.loader;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;

public final class ClassInfo {
	public final ClassVisitor klass;
	public final String name;
	public MethodVisitor method;

	public ClassInfo(ClassVisitor klass, String name) {
		this.klass = klass;
		this.name = name;
	}
}
