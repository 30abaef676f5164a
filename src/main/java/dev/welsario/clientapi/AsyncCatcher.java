package dev.welsario.clientapi;

/**
 * Static-only facade; the private constructor throws even if reached through reflection.
 */
public final class AsyncCatcher {

	/**
	 * Delegates to the game's async operation check.
	 *
	 * @param message
	 * Error message.
	 */
	public static void catchOp(String message) {
		net.minecraft.cristalix.AsyncCatcher.catchOp(message);
	}

	private AsyncCatcher() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
