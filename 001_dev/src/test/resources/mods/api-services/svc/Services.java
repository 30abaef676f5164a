package svc;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.entry.ModMain;
import dev.welsario.clientapi.event.Listener;

public class Services implements ModMain, Listener {
    @Override
    public void load(ClientApi api) {
        if (api != null) api.chat().printChatMessage("services loaded");
    }

    @Override
    public void unload() {
    }
}
