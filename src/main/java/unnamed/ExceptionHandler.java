/*
 * Holds a single public static Object field named handler.
 */
package unnamed;

public final class ExceptionHandler {
    public static Object handler;
}
