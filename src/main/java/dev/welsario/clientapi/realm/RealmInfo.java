/*
 * Read-only view of a realm: its type, numeric id, readable name and lobby flag.
 */
package dev.welsario.clientapi.realm;

public interface RealmInfo {
    String getType();

    int getId();

    String getReadableName();

    boolean isLobby();
}
