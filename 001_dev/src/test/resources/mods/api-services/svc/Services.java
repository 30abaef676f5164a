package svc;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.entry.ModMain;

public class Services implements ModMain {
    @Override
    public void load(ClientApi api) {
        api.chat().printChatMessage("services loaded");
    }

    @Override
    public void unload() {
    }
}
