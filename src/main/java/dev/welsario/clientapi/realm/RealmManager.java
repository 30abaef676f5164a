/*
 * Reads and replaces the current realm, held as a RealmInfo.
 */
package dev.welsario.clientapi.realm;

/**
 * Realm manager.
 */
@Deprecated
public interface RealmManager {
    RealmInfo getCurrentRealm();

    void setCurrentRealm(RealmInfo currentRealm);
}
