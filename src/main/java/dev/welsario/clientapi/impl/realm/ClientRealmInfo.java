/*
 * Immutable realm description with Lombok getters; only classes in this package can construct it.
 */
package dev.welsario.clientapi.impl.realm;

import dev.welsario.clientapi.realm.RealmInfo;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
final class ClientRealmInfo implements RealmInfo {
	/**
	 * The generated constructor takes these fields in declaration order, so reordering them
	 * changes the argument order callers rely on.
	 */
	private final String type;
	private final int id;
	private final String readableName;
	private final boolean lobby;
}
