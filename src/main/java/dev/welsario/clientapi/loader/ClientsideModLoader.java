/*
 * Non-instantiable holder whose only member is a constructor that always throws.
 */
package dev.welsario.clientapi.loader;

public final class ClientsideModLoader {
	private ClientsideModLoader() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
