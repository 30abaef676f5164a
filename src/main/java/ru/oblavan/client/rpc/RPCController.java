/*
 * Pushes a shared presence map through a table of functions that MCUtil.LAUNCHER_BLACKBOARD holds
 * under the key "c", calling its entries by the keys "b" to "e". setState switches the bridge on
 * or off once per real change of state and keeps a JVM shutdown hook registered while it is on.
 * updateDetails and updateState edit the same static map and resend it whole. Each public method
 * returns without effect when the blackboard has no such table.
 */
package ru.oblavan.client.rpc;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import lombok.val;

import net.minecraft.client.Minecraft;
import net.minecraft.cristalix.MCUtil;

import org.apache.logging.log4j.Logger;

public final class RPCController {

    private static final Logger log = Minecraft.LOGGER;
    /**
     * One map for the whole process, so every send carries all keys set so far, including the
     * defaults and the latest details and state.
     */
    private static final Map<String, Object> PRESENCE = new HashMap<>();
    /**
     * Seconds since the epoch, taken once when the class loads, so the start time stays the same
     * across restarts of the bridge.
     */
    private static final long STARTUP_TIMESTAMP = System.currentTimeMillis() / 1000L;
    /**
     * Runs setState(false) when the JVM exits, so the bridge is shut down even if nothing else
     * stops it.
     */
    private static final Thread SHUTDOWN_HOOK = new Thread(() -> RPCController.setState(false));

    private static final AtomicBoolean running = new AtomicBoolean();
    /**
     * Set only by the first start, so later starts keep the details and state already in the map
     * instead of writing the defaults again.
     */
    private static final AtomicBoolean INITIALIZATION = new AtomicBoolean();

    public static void setState(boolean running) {
        // Acts only on a real change: a second setState(true) while already running returns here.
        // The flag changes before the table lookup, so it still flips when no table is present.
        if (!RPCController.running.compareAndSet(!running, running)) return;

        // Discord bridge functions provided by the launcher
        Map<String, Function<Object[], Object>> links = (Map<String, Function<Object[], Object>>) MCUtil.LAUNCHER_BLACKBOARD.get("c");
        if (links == null) return;

        if (!running) {
            log.info("Discord shutdown");
            links.get("b").apply(new Object[] { "b" });
            links.get("e").apply(null);
            try {
                // removeShutdownHook throws IllegalStateException once the JVM is shutting down,
                // which is the case when this runs from the hook itself; that exception is
                // ignored.
                Runtime.getRuntime().removeShutdownHook(SHUTDOWN_HOOK);
            } catch (IllegalStateException ignore) {}
        } else {
            log.info("Discord initialize");
            links.get("b").apply(new Object[] { "a" });
            links.get("c").apply(null);
            val presence = PRESENCE;
            if (INITIALIZATION.compareAndSet(false, true)) {
                presence.put("startTimestamp", STARTUP_TIMESTAMP);
                presence.put("largeImageKey", "default");
                presence.put("smallImageKey", "thumbnail");
                presence.put("smallImageText", "Oblavan");
                presence.put("largeImageText", "Мини-Игры");
            }
            links.get("d").apply(new Object[] { presence });
            // The check at the top lets a start run only after a stop, and the stop removes the
            // hook, so each start adds the hook back once.
            Runtime.getRuntime().addShutdownHook(SHUTDOWN_HOOK);
        }
    }

    public static void updateDetails(String details) {
        Map<String, Function<Object[], Object>> links = (Map<String, Function<Object[], Object>>) MCUtil.LAUNCHER_BLACKBOARD.get("c");
        if (links == null) return;

        val presence = PRESENCE;
        // This does not check whether the bridge is running; the map is updated and sent either
        // way.
        presence.put("details", details);
        links.get("d").apply(new Object[]{ presence });
    }

    public static void updateState(String state) {
        Map<String, Function<Object[], Object>> links = (Map<String, Function<Object[], Object>>) MCUtil.LAUNCHER_BLACKBOARD.get("c");
        if (links == null) return;
        val presence = PRESENCE;
        presence.put("state", state);
        links.get("d").apply(new Object[] { presence });
    }

    private RPCController() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
