package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.Side;
import dev.welsario.clientapi.entry.ModMain;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.SneakyThrows;

/**
 * Stands for a mod before its entry class is known: the main class is set once its classes are
 * loaded, and each load makes a new instance wrapped in a ModMainProxy, which undoes the mod's
 * registrations on unload.
 */
@Getter
@RequiredArgsConstructor
public final class LazyModMainProxy implements ModMain {
	private final String name;
	private final String id;
	private final String version;
	private final boolean silent;
	private final Side side;
	private final boolean persistent;
	@Getter(lombok.AccessLevel.NONE)
	private Class<?> mainModClass;
	@Getter(lombok.AccessLevel.NONE)
	private ModMainProxy proxy;
	/**
	 * This field gets a new instance on every load. Unload does not clear it.
	 */
	private ModMain delegate;
	/**
	 * volatile lets the unsynchronized Lombok getters see the latest state.
	 */
	private volatile boolean loaded;
	private volatile boolean unloaded;
	@Setter
	private long loadedForInMs;

	/**
	 * For example, name "Foo" and id "foo" give "Foo/foo".
	 */
	public String getAbsoluteName() {
		return name + "/" + id;
	}

	/**
	 * The call is refused once unloaded, until reset clears the flag.
	 */
	public synchronized boolean setMainModClass(Class<?> mainModClass) {
		if (unloaded) return false;
		this.mainModClass = mainModClass;
		return true;
	}

	/**
	 * Unloads a still loaded instance, so the next load starts afresh.
	 */
	public synchronized void reset() {
		// unload sets unloaded, which is cleared here, so both flags end up false and load is
		// allowed again.
		unload();
		unloaded = false;
	}

	@Override
	@SneakyThrows
	public synchronized void load(ClientApi clientApi) {
		// Load happens once per cycle. A second load, or a load after unload without reset,
		// throws.
		if (loaded || unloaded) throw new IllegalStateException("mod " + getAbsoluteName() + " cannot be loaded now");
		// This needs a no-arg constructor; with no main class set, it throws NullPointerException.
		// SneakyThrows lets reflective checked exceptions escape unwrapped.
		delegate = (ModMain) mainModClass.getDeclaredConstructor().newInstance();
		proxy = new ModMainProxy(side, delegate);
		proxy.id = id;
		// loaded is set before proxy.load, so if that call throws, reset is needed before another
		// load.
		loaded = true;
		proxy.load(clientApi);
	}

	@Override
	public synchronized void unload() {
		// Repeat calls do nothing until a reset.
		if (unloaded) return;
		unloaded = true;
		loaded = false;
		// The proxy is cleared before its unload runs, so a failing unload still leaves no proxy
		// behind.
		ModMainProxy proxy = this.proxy;
		this.proxy = null;
		if (proxy != null) proxy.unload();
	}
}
