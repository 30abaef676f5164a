/*
 * Mod that, once loaded, prints "got " plus the channel name to chat for each plugin message it
 * receives. Unload does nothing.
 */
package listen;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.entry.ModMain;
import dev.welsario.clientapi.event.Listener;
import dev.welsario.clientapi.event.network.PluginMessage;

public class Listen implements ModMain, Listener {
    @Override
    public void load(ClientApi api) {
        PluginMessage.BUS.register(this, e -> api.chat().printChatMessage("got " + e.getChannel()), 0);
    }

    @Override
    public void unload() {
    }
}
