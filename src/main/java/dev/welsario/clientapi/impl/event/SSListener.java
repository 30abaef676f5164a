/*
 * Stands for one mod classloader on the event buses. It keeps the loader for state checks and
 * collects the ssbus registrations made through it, so they can all be unregistered together.
 */
package dev.welsario.clientapi.impl.event;

import dev.welsario.clientapi.event.Listener;
import dev.welsario.clientapi.loader.ModClassLoader;
import dev.welsario.ssbus.RegisteredListener;

import java.util.ArrayList;
import java.util.List;

public final class SSListener implements Listener {
    final ModClassLoader classLoader;

    public SSListener(ModClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /**
     * The list is shared by every bus the mod registers on; NewEventBus only changes it while
     * holding its lock.
     */
    final List<RegisteredListener> ssListeners = new ArrayList<>();
}
