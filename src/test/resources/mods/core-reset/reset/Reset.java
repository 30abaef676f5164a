/*
 * Mod whose load and unload do nothing, so loading it has no side effects.
 */
package reset;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.entry.ModMain;

public class Reset implements ModMain {
    @Override
    public void load(ClientApi api) {
    }

    @Override
    public void unload() {
    }
}
