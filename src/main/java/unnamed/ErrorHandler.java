/*
 * Holds a single public static Object field named handler.
 */
package unnamed;

public final class ErrorHandler {
    public static Object handler;
}
