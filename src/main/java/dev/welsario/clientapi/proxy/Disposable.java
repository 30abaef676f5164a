/*
 * Base for objects that become unusable after dispose; subclasses call checkDispose to reject
 * access, and the error names the owner id that was current at disposal.
 */
package dev.welsario.clientapi.proxy;

public abstract class Disposable {
	private volatile boolean disposed;
	private String ownerId;
	public static String currentOwnerId = null;

	protected abstract void doDispose();

	protected void checkDispose() {
		if (disposed) {
			throw new IllegalStateException("Cannot access object after dispose for mod " + ownerId);
		}
	}

	public void dispose() {
		ownerId = currentOwnerId;
		disposed = true;
		doDispose();
	}

	public boolean isDisposed() {
		return disposed;
	}
}
