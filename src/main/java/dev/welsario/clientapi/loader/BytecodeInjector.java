/*
 * Single-method callback that receives a ClassInfo to work on.
 */
package dev.welsario.clientapi.loader;

@FunctionalInterface
public interface BytecodeInjector {
	void inject(ClassInfo info);
}
