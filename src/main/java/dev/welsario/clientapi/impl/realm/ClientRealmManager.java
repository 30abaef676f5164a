/*
 * Holds the client's current realm, replaced wholesale either from a server name message or
 * through the setter; it stays null until one of them runs.
 */
package dev.welsario.clientapi.impl.realm;

import dev.welsario.clientapi.realm.RealmInfo;
import dev.welsario.clientapi.realm.RealmManager;

import ru.oblavan.core.display.messages.ServerNameMessage;
import ru.oblavan.core.realm.RealmId;

public final class ClientRealmManager implements RealmManager {
	private RealmInfo currentRealm;

	public void setFromMessage(ServerNameMessage message) {
		RealmId id = message.getRealmId();
		String serverName = message.getServerName();
		// A missing server name falls back to the realm name, so the display name is null only if
		// both are.
		if (serverName == null) serverName = message.getRealmName();
		currentRealm = new ClientRealmInfo(id.getRealmName(), id.getId(), serverName, message.isLobby());
	}

	@Override
	public RealmInfo getCurrentRealm() {
		return currentRealm;
	}

	@Override
	public void setCurrentRealm(RealmInfo currentRealm) {
		this.currentRealm = currentRealm;
	}
}
