/*
 * Replaces reflective class loading and resource lookups for mod code. forName always throws, so
 * no class can be loaded by name. Resource lookups go through only when the given class or loader
 * belongs to a ModClassLoader; anything else throws UnsupportedOperationException. A null class or
 * loader is handed back unchanged instead of being rejected.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.loader.ModClassLoader;

import java.io.InputStream;
import java.net.URL;

public final class ClassReroute {
	private ClassReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	/**
	 * Every name, valid or not, ends in ClassNotFoundException carrying that name.
	 */
	public static Class<?> forName(String className) throws ClassNotFoundException {
		// Forbid loading other classes
		throw new ClassNotFoundException(className);
	}

	public static URL getResource(Class<?> clazz, String path) {
		return validateClass(clazz).getResource(path);
	}

	public static InputStream getResourceAsStream(Class<?> clazz, String path) {
		return validateClass(clazz).getResourceAsStream(path);
	}

	public static URL getResource(ClassLoader loader, String path) {
		return validateLoader(loader).getResource(path);
	}

	public static InputStream getResourceAsStream(ClassLoader loader, String path) {
		return validateLoader(loader).getResourceAsStream(path);
	}

	/**
	 * Classes from the bootstrap loader report a null class loader, and null fails the instanceof
	 * test, so core classes are rejected as well.
	 */
	private static Class<?> validateClass(Class<?> clazz) {
		if (clazz == null) return null;
		ClassLoader loader = clazz.getClassLoader();
		if (!(loader instanceof ModClassLoader))
			throw new UnsupportedOperationException("Cannot access non-mod class");
		return clazz;
	}

	private static ClassLoader validateLoader(ClassLoader loader) {
		if (loader == null) return null;
		if (!(loader instanceof ModClassLoader))
			throw new UnsupportedOperationException("Cannot access non-mod class lodaer");
		return loader;
	}
}
