/*
 * Mod that prints "services loaded" on load, then subscribes to ChatSend with a listener created
 * by the event bus, echoing each sent message as "mod saw ...".
 */
package svc;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.entry.ModMain;
import dev.welsario.clientapi.event.Listener;
import dev.welsario.clientapi.event.chat.ChatSend;

public class Services implements ModMain, Listener {
    @Override
    public void load(ClientApi api) {
        api.chat().printChatMessage("services loaded");
        ChatSend.BUS.register(api.eventBus().createListener(), e -> api.chat().printChatMessage("mod saw " + e.getMessage()), 10);
    }

    @Override
    public void unload() {
    }
}
