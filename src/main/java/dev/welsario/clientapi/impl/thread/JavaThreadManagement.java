/*
 * Creates threads and executors whose threads are all Netty FastThreadLocalThreads in
 * ThreadReroute's thread group, and answers whether the caller is on the thread passed in at
 * construction.
 */
package dev.welsario.clientapi.impl.thread;

import dev.welsario.clientapi.reroute.ThreadReroute;
import dev.welsario.clientapi.thread.ThreadManagement;

import io.netty.util.concurrent.FastThreadLocalThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import unnamed.ErrorHandlers;

@ErrorHandlers
public final class JavaThreadManagement implements ThreadManagement {

	/**
	 * Shared by every executor this class builds; its threads get default names and priority.
	 */
	private static final ThreadFactory TF = new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			return new FastThreadLocalThread(ThreadReroute.threadGroup, r);
		}
	};
	private final Thread mcThread;

	public JavaThreadManagement(Thread mcThread) {
		this.mcThread = mcThread;
	}

	@Override
	public Thread newThread(Runnable runnable) {
		return new FastThreadLocalThread(ThreadReroute.threadGroup, runnable);
	}

	@Override
	public Thread newThread(String name, int priority, Runnable runnable) {
		FastThreadLocalThread t = new FastThreadLocalThread(ThreadReroute.threadGroup, runnable, name);
		// Thread.setPriority throws IllegalArgumentException for values outside MIN_PRIORITY to
		// MAX_PRIORITY, and lowers values above the group's maximum.
		t.setPriority(priority);
		return t;
	}

	@Override
	public ExecutorService newSingleThreadedExecutor() {
		return Executors.newSingleThreadExecutor(TF);
	}

	@Override
	public ScheduledExecutorService newSingleThreadedScheduledExecutor() {
		return Executors.newSingleThreadScheduledExecutor(TF);
	}

	@Override
	public ScheduledExecutorService newScheduledThreadPool(int poolSize) {
		return Executors.newScheduledThreadPool(poolSize, TF);
	}

	@Override
	public boolean inMainThread() {
		// Compares by identity, so only the exact thread given to the constructor counts.
		return Thread.currentThread() == mcThread;
	}
}
