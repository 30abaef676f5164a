/*
 * Gives read access to a fixed allow-list of system properties: operating system name, version and
 * architecture. Both getters run checkKey first, which throws IllegalArgumentException for any
 * other key.
 */
package dev.welsario.clientapi.reroute;

import it.unimi.dsi.fastutil.objects.ReferenceArraySet;

import java.util.Set;

public final class SystemReroute {
	/**
	 * ReferenceArraySet matches by reference identity, so a key passes only when it is the same
	 * String instance as one of these literals.
	 */
	private static final Set<String> ALLOWED_PROPERTIES = new ReferenceArraySet<>(new String[] {
			"os.name",
			"os.version",
			"os.arch"
	});

	public static String getProperty(String key) {
		checkKey(key);
		return System.getProperty(key);
	}

	public static String getProperty(String key, String def) {
		checkKey(key);
		return System.getProperty(key, def);
	}

	private static void checkKey(String key) {
		if (!ALLOWED_PROPERTIES.contains(key)) {
			throw new IllegalArgumentException("Inaccessible system property: " + key);
		}
	}

	private SystemReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
