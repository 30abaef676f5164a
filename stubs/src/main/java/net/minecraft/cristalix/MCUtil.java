// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.FileResourcePack;

public final class MCUtil {
    public static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(1, r -> daemon(r, "Scheduler"));
    public static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> daemon(r, "Background"));
    public static final Map<String, Object> LAUNCHER_BLACKBOARD = new ConcurrentHashMap<>();
    private static final ThreadLocal<Deque<Object[]>> MEASURES = ThreadLocal.withInitial(ArrayDeque::new);

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void measureBegin(String label) {
        MEASURES.get().push(new Object[]{label, System.nanoTime()});
    }

    public static void measureEnd() {
        Object[] m = MEASURES.get().poll();
        if (m != null)
            ((org.apache.logging.log4j.Logger) Minecraft.LOGGER).debug("{} took {} us", m[0], (System.nanoTime() - (Long) m[1]) / 1000L);
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        return toByteArray(in, new byte[8192]);
    }

    public static byte[] toByteArray(InputStream in, byte[] buffer) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int n; (n = in.read(buffer)) != -1; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public static <T> T createCacheIfAvailable(FileResourcePack pack) {
        return null;
    }
}
