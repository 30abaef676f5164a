/*
 * Mod entry point: load receives the ClientApi, and unload is its counterpart.
 */
package dev.welsario.clientapi.entry;

import dev.welsario.clientapi.ClientApi;

public interface ModMain {
    void load(ClientApi api);

    void unload();
}
