/*
 * Mod that records its lifecycle in static counters that tests can read. On load it registers
 * listeners that count game ticks and resource reloads, adds a key binding with code 35, and
 * starts a thread through the API's thread management, keeping it in thread. It then prints
 * "hello" with the load count. Unload only counts.
 */
package hello;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.entry.ModMain;
import dev.welsario.clientapi.event.Listener;
import dev.welsario.clientapi.event.lifecycle.GameTickPre;
import dev.welsario.clientapi.settings.KeyBinding;

import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

public class Hello implements ModMain, Listener {
    public static int ticks, loads, unloads, reloads;
    public static Object thread;

    @Override
    public void load(ClientApi api) {
        GameTickPre.BUS.register(this, e -> ticks++, 0);
        api.settingsManager().registerBinding(KeyBinding.Builder.builder().description("hello.key").category("hello")
                .keyCode(Function.<Integer>identity().apply(35)).build());
        api.resourceManager().registerReloadListener(manager -> reloads++);
        Thread t = api.threadManagement().newThread(() -> {
            try {
                // The latch is never counted down, so the thread waits until interrupted and then
                // ends quietly.
                new CountDownLatch(1).await();
            } catch (InterruptedException ignored) {
            }
        });
        t.start();
        thread = t;
        api.chat().printChatMessage("hello " + ++loads);
    }

    @Override
    public void unload() {
        unloads++;
    }
}
