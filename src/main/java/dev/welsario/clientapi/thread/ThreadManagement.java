/*
 * Thread factory contract. It makes plain threads or threads with a name and priority,
 * single-thread executors, scheduled executors and a scheduled pool of a given size. It also
 * checks whether the caller runs on the main thread.
 */
package dev.welsario.clientapi.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public interface ThreadManagement {
    Thread newThread(Runnable runnable);

    Thread newThread(String name, int priority, Runnable runnable);

    ExecutorService newSingleThreadedExecutor();

    ScheduledExecutorService newSingleThreadedScheduledExecutor();

    ScheduledExecutorService newScheduledThreadPool(int poolSize);

    boolean inMainThread();
}
