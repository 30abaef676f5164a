/*
 * Allows sleeping only on threads of one thread group created once in the static initializer. Both
 * sleep overloads call ensureInModGroup first, which throws IllegalStateException for a thread in
 * any other group.
 */
package dev.welsario.clientapi.reroute;

public final class ThreadReroute {
	public static final ThreadGroup threadGroup;

	public static void sleep(long millis) throws InterruptedException {
		ensureInModGroup();
		Thread.sleep(millis);
	}

	public static void sleep(long millis, int nanos) throws InterruptedException {
		ensureInModGroup();
		Thread.sleep(millis, nanos);
	}

	private static void ensureInModGroup() {
		// Compared by identity, so a thread in a child group of threadGroup is rejected too.
		if (Thread.currentThread().getThreadGroup() != threadGroup) {
			throw new IllegalStateException("Cannot sleep outside of mod thread group");
		}
	}

	private ThreadReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	static {
		threadGroup = new ThreadGroup("Mod ThreadGroup");
	}
}
