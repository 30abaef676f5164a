/*
 * Adapts the client's task queue to the ScheduledExecutorService interface. Delayed and periodic
 * work is timed by the injected scheduler, whose threads pass each run to the client through
 * mc.addScheduledTask and wait for it to finish. Plain execute posts straight to the client
 * without waiting, while the submit overloads go to the separate handle executor. Shutdown and
 * status methods act on the scheduler alone, and the closed flag they set makes the Callable
 * schedule and both periodic methods return null instead of delegating.
 */
package dev.welsario.clientapi.impl.scheduler;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;
import net.minecraft.client.Minecraft;

public final class ClientScheduledExecutorService extends AbstractExecutorService implements ScheduledExecutorService {
	private final Minecraft mc;
	private final ScheduledExecutorService scheduler;
	/**
	 * Runs the submit overloads; shutdown and the status methods never touch it.
	 */
	private final ExecutorService handle;
	/**
	 * Set by shutdown and shutdownNow; volatile so threads calling the schedule methods see it
	 * without locking.
	 */
	private volatile boolean closed;

	@Override
	public Future<?> submit(Runnable task) {
		return handle.submit(task);
	}

	@Override
	public <T> Future<T> submit(Callable<T> task) {
		return handle.submit(task);
	}

	@Override
	public <T> Future<T> submit(Runnable task, T result) {
		return handle.submit(task, result);
	}

	@Override
	public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
		return scheduler.schedule(wrap(command), delay, unit);
	}

	@Override
	public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
		return closed ? null : scheduler.schedule(wrap(callable), delay, unit);
	}

	@Override
	public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
		return closed ? null : scheduler.scheduleAtFixedRate(wrap(command), initialDelay, period, unit);
	}

	@Override
	public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
		return closed ? null : scheduler.scheduleWithFixedDelay(wrap(command), initialDelay, delay, unit);
	}

	@Override
	public void shutdown() {
		closed = true;
		scheduler.shutdown();
	}

	@Override
	public List<Runnable> shutdownNow() {
		closed = true;
		return scheduler.shutdownNow();
	}

	@Override
	public boolean isShutdown() {
		return scheduler.isShutdown();
	}

	@Override
	public boolean isTerminated() {
		return scheduler.isTerminated();
	}

	@Override
	public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
		return scheduler.awaitTermination(timeout, unit);
	}

	@Override
	public void execute(Runnable command) {
		// Posts the command without waiting. AbstractExecutorService's invokeAll and invokeAny
		// route through execute, so their tasks also run on the client thread.
		mc.addScheduledTask(command);
	}

	// Runs the task on the client thread and blocks until it has finished.
	private Runnable wrap(Runnable command) {
		return new Runnable() {
			// @SneakyThrows rethrows get's InterruptedException or ExecutionException unchecked,
			// so a failing client task fails the scheduled run, and for periodic tasks that stops
			// later runs.
			@Override
			@SneakyThrows
			public void run() {
				((Future<?>) mc.addScheduledTask(command)).get();
			}
		};
	}

	private <V> Callable<V> wrap(Callable<V> command) {
		// The client task's result comes back through get and becomes the ScheduledFuture's value.
		return () -> ((Future<V>) mc.addScheduledTask(command)).get();
	}

	public ClientScheduledExecutorService(Minecraft mc, ScheduledExecutorService scheduler, ExecutorService handle) {
		this.mc = mc;
		this.scheduler = scheduler;
		this.handle = handle;
	}
}
