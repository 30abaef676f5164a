package dev.welsario.clientapi.realm;

/**
 * Realm manager.
 */
@Deprecated
public interface RealmManager {
}
