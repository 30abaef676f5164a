/*
 * Detects a hung client: a daemon monitor thread runs a pass about once a second and compares the
 * time with lastTick, which the game refreshes through keepAlive. After TIMEOUT with no refresh,
 * the first stalled pass notifies the client and may record a hang report with all thread stacks.
 * A second stalled pass writes thread and heap dumps if still wanted, may show a message, and
 * halts the JVM. Static flags carry this state between passes, and keepAlive resets it. crashed
 * and the stream helpers also work on their own, writing every thread's stack to the log and,
 * optionally, to a file.
 */
package ru.oblavan.client.crash;

import dev.welsario.feder.IOUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;

import lombok.experimental.UtilityClass;

import net.renrarel.metrics.Metrics;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.crash.CrashReport;
import net.minecraft.cristalix.MCUtil;
import net.minecraft.init.Bootstrap;

import org.apache.logging.log4j.Logger;

import ru.oblavan.client.internal.IMinecraft;

import com.sun.management.HotSpotDiagnosticMXBean;

@UtilityClass
public final class Watchdog {

    private static final Logger log = Minecraft.LOGGER;
    /**
     * The part of the runtime name before '@', used only to name the dump files.
     */
    private static final String PID = ManagementFactory.getRuntimeMXBean().getName().split("@")[0];
    private static final Path THREAD_DUMP_PATH = Paths.get(".", "threaddump-" + PID);
    /**
     * 90 000 ms without a keepAlive call counts as a hang.
     */
    private static final long TIMEOUT = TimeUnit.SECONDS.toMillis(90L);
    /**
     * Set after the first stalled pass; a later stalled pass that finds it still set halts the
     * process.
     */
    private static boolean shutdownOnNextTick;
    /**
     * Cleared when a stall is put down to CPU starvation or slow native loading; keepAlive does
     * not restore it, so later hangs in this process also skip the dumps.
     */
    private static boolean needDump = true;
    private static String crashMessage = null;
    /**
     * Counts the single extra grace period given while resources are refreshing; keepAlive resets
     * it.
     */
    private static int attempt = 0;
    private static long lastTick;
    /**
     * Latch so that a failing dump file is reported to the log only once.
     */
    private static boolean reportWrite;
    private static boolean running;
    private static long lastMemoryIncrease;
    /**
     * Start time of the previous monitor pass; it is zero until the first pass ends.
     */
    private static long lastCheckMs;

    public static void start(Minecraft mc) {
        log.info("Starting Watchdog monitor, timeout is: {}ms/{}s", TIMEOUT, TimeUnit.MILLISECONDS.toSeconds(TIMEOUT));
        lastTick = Minecraft.getSystemTime();
        running = true;
        Thread monitor = new Thread(() -> {
            while (running) {
                long now = Minecraft.getSystemTime();
                if (now > lastTick + TIMEOUT) {
                    // Acts only when the previous pass began less than 15 s ago. Passes normally
                    // run about 1 s apart, or 5 s after a report, so a longer gap means the
                    // monitor itself was paused and the stall is not trusted.
                    if (now - lastCheckMs < 15000L) {
                        // During a resource refresh, the first timeout only restarts the clock,
                        // which allows up to 180 s in all before a report; continue skips the
                        // sleep, and the next pass sees the fresh lastTick.
                        if (Minecraft.getMinecraft().nowRefreshResources != 0 && attempt == 0) {
                            attempt++;
                            lastTick = now;
                            continue;
                        }
                        if (shutdownOnNextTick) {
                            log.fatal("The client has stopped responding!");
                            if (needDump) {
                                // With true, the thread dump goes to the threaddump file and a
                                // live heap dump follows.
                                crashed(true); // Create heap dump
                            }

                            if (crashMessage != null) {
                                // The dialog blocks until it is dismissed, so a halt is scheduled
                                // 10 s ahead to end the process either way.
                                MCUtil.SCHEDULER.schedule(() -> Runtime.getRuntime().halt(1), 10, TimeUnit.SECONDS);
                                JOptionPane.showMessageDialog(null, crashMessage, "Oblavan", JOptionPane.ERROR_MESSAGE);
                                log.fatal("Crash with reason: " + crashMessage);
                            }
                            // halt ends the JVM at once, without running shutdown hooks.
                            Runtime.getRuntime().halt(1);
                        } else {
                            ((IMinecraft) mc).onWatchdogReport();
                        }
                        // Reached only on the first stalled pass, because the second one ends in
                        // halt.
                        shutdownOnNextTick = true;
                        // A stall inside syncing or a display update is treated as CPU starvation:
                        // no dumps are taken, and the user sees a message before exit.
                        if (Minecraft.getMinecraft().nowSyncing != 0 || Minecraft.getMinecraft().nowUpdateDisplay != 0) {
                            needDump = false;
                            crashMessage = "Клиент будет закрыт из-за нехватки ресурсов процессора";
                        }

                        if (Minecraft.getMinecraft().nowRefreshResources != 0) {
                            StackTraceElement[] trace = Minecraft.getMinecraft().thread.getStackTrace();
                            // A native top frame on the client thread during a refresh is read as
                            // slow loading, so no dump is taken.
                            if (trace.length > 1 && trace[0].isNativeMethod()) {
                                needDump = false;
                                crashMessage = "Клиент будет закрыт из-за долгой загрузки данных";
                            }
                        }
                        if (needDump) {
                            // The InternalError only supplies a stack for the report; it is never
                            // thrown.
                            CrashReport crash = new CrashReport("Client hang", new InternalError());
                            mc.addGraphicsAndWorldToCrashReport(crash);
                            WorldClient world = (WorldClient) mc.world;
                            if (world != null) world.addWorldInfoToCrashReport(crash);
                            Bootstrap.printToSYSERR(crash.getCompleteReport());
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            try {
                                baos.write(crash.getCompleteReport().getBytes(StandardCharsets.UTF_8));
                            } catch (IOException ignored) {
                            }
                            // The thread stacks are appended to the same buffer after the report;
                            // closing a ByteArrayOutputStream has no effect, so toByteArray still
                            // returns all of it.
                            crashed(false, baos);
                            try {
                                Metrics.getInstance().reportTimeoutCrash(baos.toByteArray());
                            } catch (Exception ignored) {
                            }
                            try {
                                // The 4 s pause plus the 1 s sleep puts the next pass about 5 s
                                // later, inside the 15 s window, so a stall that lasts escalates
                                // to a halt there.
                                Thread.sleep(4000);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                }
                // Stores the start time of this pass, taken before the sleeps, for the gap check.
                lastCheckMs = now;
            }
        }, "Watchdog Monitor Thread");
        monitor.setDaemon(true);
        monitor.setPriority(Thread.MIN_PRIORITY);
        monitor.start();
    }

    public static void stop() {
        // The monitor exits after its current pass, up to about a second later.
        running = false;
    }

    public static void crashed(boolean write) {
        // With write false, out is null, so the stacks reach only the log and no heap dump is
        // taken.
        crashed(write, write ? getThreadDumpOutputStream() : null);
    }

    public static OutputStream getThreadDumpOutputStream() {
        try {
            // Truncates any dump left by an earlier hang under the same PID.
            return Files.newOutputStream(THREAD_DUMP_PATH, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
        } catch (IOException ex) {
            // Setting the latch here silences later write errors; the null return sends the dump
            // to the log only.
            reportWrite = true;
            log.fatal("Failed to dump threads into the file", ex);
        }
        return null;
    }

    public static void crashed(boolean write, OutputStream out) {
        try {
            Map<Thread, StackTraceElement[]> threads = Thread.getAllStackTraces();
            StackTraceElement[] empty = {};
            for (Map.Entry<Thread, StackTraceElement[]> entry : threads.entrySet()) {
                StackTraceElement[] stack = entry.getValue();
                // A thread with no available stack is dumped with an empty one.
                dumpThread(out, entry.getKey(), stack == null ? empty : stack);
            }
            logThreadDump(out, "------------------------------");
            log.fatal("Thread dump was written to: {}", THREAD_DUMP_PATH.normalize());
        } catch (Throwable t) {
            log.fatal("Fatal error reporting thread dump", t);
        } finally {
            // The stream is closed even when the dump fails.
            IOUtil.closeQuietly(out);
        }
        if (write) {
            log.fatal("Taking a heap dump, this might take a while...");
            HotSpotDiagnosticMXBean diagnostic = ManagementFactory.getPlatformMXBean(HotSpotDiagnosticMXBean.class);
            String heapDumpPath = "heapdump-" + PID + "-live.hprof";
            // dumpHeap refuses to overwrite an existing file, so a dump left by an earlier run
            // under the same PID is removed first.
            new File(heapDumpPath).delete();
            try {
                // With live set to true, only objects still reachable are written.
                diagnostic.dumpHeap(heapDumpPath, true);
                log.fatal("Live heap dump has been written to: {}", Paths.get(".", heapDumpPath).normalize());
            } catch (Throwable t) {
                log.fatal("Failed to make live heap dump", t);
            }
        }
    }

    /**
     * Takes the time of the latest tick; it also cancels a pending halt and renews the refresh
     * grace period.
     */
    public static void keepAlive(long lastTick) {
        Watchdog.lastTick = lastTick;
        shutdownOnNextTick = false;
        attempt = 0;
    }

    private static void dumpThread(OutputStream out, Thread javaThread, StackTraceElement[] stack) {
        logThreadDump(out, "------------------------------");
        logThreadDump(out, "Current Thread: " + javaThread.getName());
        // Native is true for an empty stack or for a native top frame.
        logThreadDump(out, "\tTID: " + javaThread.getId()
                + " | Native: " + (stack.length == 0 || stack[0].isNativeMethod())
                + " | State: " + javaThread.getState());
        logThreadDump(out, "\tCL: " + javaThread.getContextClassLoader() +
                " | Info: " + javaThread);
        logThreadDump(out, "\tDaemon: " + javaThread.isDaemon());
        logThreadDump(out, "\tStack:");
        for (StackTraceElement stackTrace : stack) {
            logThreadDump(out, "\t\t" + stackTrace);
        }
    }

    private static void logThreadDump(OutputStream out, String message) {
        log.fatal(message);
        // Every line reaches the log; writing to the stream is optional.
        if (out != null) {
            try {
                out.write((message + '\n').getBytes(StandardCharsets.UTF_8));
            } catch (IOException ex) {
                // After the first failure, later write errors are dropped silently, but each line
                // is still attempted.
                if (reportWrite) return;
                reportWrite = true;
                log.fatal("Failed to dump threads into the file", ex);
            }
        }
    }
}
