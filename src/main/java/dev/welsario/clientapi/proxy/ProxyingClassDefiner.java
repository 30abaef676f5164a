/*
 * A public ClassDefiner wrapper: defineClass runs checkDispose, then passes the name and the len
 * bytes of code starting at position to the wrapped definer and returns its Class.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.jvm.ClassDefiner;

public final class ProxyingClassDefiner extends Disposable implements ClassDefiner {
	private final ClassDefiner delegate;

	@Override
	protected void doDispose() {
	}

	@Override
	public Class<?> defineClass(String name, byte[] code, int position, int len) {
		checkDispose();
		return delegate.defineClass(name, code, position, len);
	}

	public ProxyingClassDefiner(ClassDefiner delegate) {
		this.delegate = delegate;
	}
}
