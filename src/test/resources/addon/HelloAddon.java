package hello;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.entry.ModMain;

// A server-sent mod for the addon tests: compiled and packed into addons/hello.jar at test time.
public class HelloAddon implements ModMain {
    @Override
    public void load(ClientApi api) {
        // Loading only prints this line; unloading does nothing.
        api.chat().printChatMessage("hello from addon");
    }

    @Override
    public void unload() {
    }
}
