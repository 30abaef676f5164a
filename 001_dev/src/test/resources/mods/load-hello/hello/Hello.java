package hello;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.entry.ModMain;
import dev.welsario.clientapi.event.Listener;
import dev.welsario.clientapi.event.lifecycle.GameTickPre;

public class Hello implements ModMain {
    public static int ticks, unloads;

    @Override
    public void load(ClientApi api) {
        Listener listener = GameTickPre.BUS.createListener();
        GameTickPre.BUS.register(listener, e -> ticks++, 0);
        api.chat().printChatMessage(ticks > 0 ? "again" : "hello from mod");
    }

    @Override
    public void unload() {
        unloads++;
    }
}
