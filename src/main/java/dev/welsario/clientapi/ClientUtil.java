package dev.welsario.clientapi;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.config.AbstractConfiguration;

public final class ClientUtil {

	/**
	 * True if any bit of the mask is set, not all of them: hasBit(6, 3) is true because 6 & 3 = 2.
	 */
	public static boolean hasBit(int bits, int bit) {
		return (bits & bit) != 0;
	}

	/**
	 * Casts specified value to another.
	 *
	 * @param value
	 * Value to cast.
	 *
	 * @param <T>
	 * Value type.
	 *
	 * @return Cast value.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T cast(Object value) {
		// Nothing is checked here; a wrong type fails with ClassCastException where the caller
		// uses the result.
		return (T) value;
	}

	/**
	 * Returns internal name of specified class.
	 *
	 * @param clazz
	 * Class to get internal name of.
	 *
	 * @return Internal name of specified class.
	 */
	public static String internalName(Class<?> clazz) {
		// For example, "java.lang.String" becomes "java/lang/String".
		return clazz.getName().replace('.', '/');
	}

	/**
	 * Returns internal name of class with specified name.
	 *
	 * @param name
	 * Name of class.
	 *
	 * @return Internal name of class with specified name.
	 */
	public static String internalName(String name) {
		return name.replace('.', '/');
	}

	public static AbstractConfiguration getConfiguration(Logger logger) {
		// The logger must be a log4j core Logger, or this throws ClassCastException.
		return cast(((org.apache.logging.log4j.core.Logger) logger).getContext().getConfiguration());
	}

	private ClientUtil() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
