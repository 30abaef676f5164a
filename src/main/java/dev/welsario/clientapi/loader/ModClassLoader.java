package dev.welsario.clientapi.loader;

import dev.welsario.clientapi.Side;
import dev.welsario.clientapi.proxy.LazyModMainProxy;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.ClassReader;

/**
 * Loads one mod's classes from its jar entries; every class passes the verifier before it is
 * defined. Resources are the mod's own only.
 */
public class ModClassLoader extends URLClassLoader {
	public final Object parent;
	public final Object verifier;
	public final Map<UUID, Thread> threads = new ConcurrentHashMap<>();
	public Object protocolRegistry;
	public Object modListener;
	private final Set<String> resourceNames;
	private final boolean persistent;
	private volatile LazyModMainProxy modProxy;
	private volatile boolean closed;

	static {
		// Makes getClassLoadingLock lock per class name, so different classes can be defined at
		// once.
		registerAsParallelCapable();
	}

	public ModClassLoader(URL[] urls, Side side, Set<String> resourceNames, ClassLoader parent, Verifier verifier, boolean persistent) {
		super(urls, parent);
		this.parent = parent;
		this.resourceNames = resourceNames;
		this.verifier = verifier;
		this.persistent = persistent;
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException {
		ensureOpen();
		String path = name.replace('.', '/') + ".class";
		// Names outside the mod's entries fail before the jar is read.
		if (!resourceNames.contains(path)) throw new ClassNotFoundException(name);
		try (InputStream in = findResource(path).openStream()) {
			return defineVerifiedClass(name, in.readAllBytes());
		} catch (IOException ex) {
			throw new ClassNotFoundException(name, ex);
		}
	}

	public Class<?> defineVerifiedClass(String name, byte[] bytes) {
		// The per-name lock plus the loaded check means two threads defining one name get the same
		// class instead of a duplicate-definition LinkageError.
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			byte[] code;
			try {
				code = ((Verifier) verifier).verify(this, name, new ClassReader(bytes));
			} catch (Exception e) {
				// A refused class fails like any class that cannot be linked.
				throw new LinkageError(e.getMessage(), e);
			}
			// Defines the bytes the verifier returned, not the input bytes.
			return defineClass(name, code, 0, code.length);
		}
	}

	/**
	 * Takes an internal name, so "a/b/C" checks "a/b/C.class".
	 */
	public boolean classExists(String internalName) {
		return resourceNames.contains(internalName + ".class");
	}

	/**
	 * Only the mod's own entries; the name is resolved against the jar's URL as it stands, not
	 * percent-encoded.
	 */
	@Override
	public URL findResource(String name) {
		if (!resourceNames.contains(name)) return null;
		try {
			return new URL(getURLs()[0], name);
		} catch (MalformedURLException e) {
			return null;
		}
	}

	@Override
	public Enumeration<URL> findResources(String name) {
		URL url = findResource(name);
		return Collections.enumeration(url == null ? Collections.emptyList() : Collections.singletonList(url));
	}

	@Override
	public URL getResource(String name) {
		// There is no parent delegation, so names outside the mod's entries give null.
		return findResource(name);
	}

	@Override
	public Enumeration<URL> getResources(String name) {
		return findResources(name);
	}

	public LazyModMainProxy getModProxy() {
		return modProxy;
	}

	public void setModProxy(LazyModMainProxy modProxy) {
		this.modProxy = modProxy;
	}

	public void ensureOpen() {
		if (closed) throw new IllegalStateException("ModClassLoader is closed!");
	}

	/**
	 * Ends the mod's run: interrupts the threads still tracked and forgets its packet registry and
	 * listener, then closes the loader. A persistent loader stays open so its mod can load again.
	 */
	public void closeMod() throws IOException {
		// Runs on every call, persistent or not; the closed check stops a second close.
		threads.values().forEach(Thread::interrupt);
		threads.clear();
		protocolRegistry = null;
		modListener = null;
		if (persistent || closed) return;
		closed = true;
		close();
	}
}
