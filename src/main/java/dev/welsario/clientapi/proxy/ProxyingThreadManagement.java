/*
 * Wraps a ThreadManagement so that every thread and executor service made through its five factory
 * methods is recorded in synchronized lists before being returned. Each factory method calls
 * checkDispose first and then delegates to the handle. When doDispose runs, it snapshots and
 * clears both lists and hands the snapshot to a separate thread named DestroyThreadManagement.
 * That thread interrupts and joins the recorded threads, then shuts down and awaits each executor.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.thread.ThreadManagement;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;
import it.unimi.dsi.fastutil.objects.ReferenceLists;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;

import org.apache.logging.log4j.Logger;

/**
 * Proxy for {@link ThreadManagement}.
 */
final class ProxyingThreadManagement extends Disposable implements ThreadManagement {
    private static final Logger log = Minecraft.LOGGER;
    private final ThreadManagement handle;
    /**
     * Synchronized because the factory methods may run on any thread while doDispose copies and
     * clears the list.
     */
    private final List<Thread> threads = ReferenceLists.synchronize(new ReferenceArrayList<>());
    private final List<ExecutorService> services = ReferenceLists.synchronize(new ReferenceArrayList<>());

    @Override
    public Thread newThread(Runnable runnable) {
        checkDispose();
        Thread thread = handle.newThread(runnable);
        // Recorded so doDispose can interrupt and join it later; the caller gets the same
        // instance.
        threads.add(thread);
        return thread;
    }

    @Override
    public Thread newThread(String name, int priority, Runnable runnable) {
        checkDispose();
        Thread thread = handle.newThread(name, priority, runnable);
        threads.add(thread);
        return thread;
    }

    @Override
    public ExecutorService newSingleThreadedExecutor() {
        checkDispose();
        ExecutorService service = handle.newSingleThreadedExecutor();
        // Plain, scheduled and pooled executors all go into this one list, since doDispose only
        // needs the ExecutorService operations.
        services.add(service);
        return service;
    }

    @Override
    public ScheduledExecutorService newSingleThreadedScheduledExecutor() {
        checkDispose();
        ScheduledExecutorService service = handle.newSingleThreadedScheduledExecutor();
        services.add(service);
        return service;
    }

    @Override
    public ScheduledExecutorService newScheduledThreadPool(int poolSize) {
        checkDispose();
        ScheduledExecutorService service = handle.newScheduledThreadPool(poolSize);
        services.add(service);
        return service;
    }

    @Override
    public boolean inMainThread() {
        // A read-only query, so it is forwarded without a checkDispose call.
        return handle.inMainThread();
    }

    @Override
    protected void doDispose() {
        // Each list is copied and then cleared, so the cleanup thread works on a fixed snapshot
        // that later changes to the live lists cannot affect.
        ReferenceArrayList<Thread> threads = new ReferenceArrayList<>(this.threads);
        this.threads.clear();
        ReferenceArrayList<ExecutorService> services = new ReferenceArrayList<>(this.services);
        this.services.clear();
        // No cleanup thread is started when nothing was created, for example when the proxy only
        // answered inMainThread.
        if (!threads.isEmpty() || !services.isEmpty()) {
            // Cleanup runs on its own thread so doDispose returns at once. With two threads and
            // one service, the waits could otherwise block the caller for up to 30 seconds.
            new Thread(() -> {
                for (Thread thread : threads) {
                    thread.interrupt();
                    try {
                        // Waits at most 10000 ms per thread; on timeout the loop moves on to the
                        // next thread.
                        thread.join(10000L);
                    } catch (InterruptedException ex) {
                        // This InterruptedException comes from interrupting the cleanup thread
                        // itself, not the thread being joined.
                        log.fatal("Thread {} did not stop successfully", thread, ex);
                        thread.stop();
                    }
                }
                for (ExecutorService service : services) {
                    // shutdown lets tasks already submitted finish but refuses new ones;
                    // awaitTermination then bounds the wait to 10 seconds per service.
                    service.shutdown();
                    boolean success = false;
                    try {
                        if (!service.awaitTermination(10L, TimeUnit.SECONDS)) {
                            log.fatal("Service {} did not terminate successfully", service);
                        }
                    } catch (InterruptedException ex) {
                        log.fatal("Service {} termination interrupted", service, ex);
                    }
                }
            }, "DestroyThreadManagement").start();
        }
    }

    ProxyingThreadManagement(ThreadManagement handle) {
        this.handle = handle;
    }
}
