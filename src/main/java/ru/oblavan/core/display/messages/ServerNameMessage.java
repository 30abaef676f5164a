/*
 * The server name, realm name and realm id, and whether the server is a lobby.
 */
package ru.oblavan.core.display.messages;

import lombok.Getter;

import ru.oblavan.core.realm.RealmId;

@Getter
public class ServerNameMessage {
    private String serverName;
    private String realmName;
    private RealmId realmId;
    private boolean lobby;
}
