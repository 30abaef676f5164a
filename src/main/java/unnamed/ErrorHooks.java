/*
 * Holds a single public static Object field named handler.
 */
package unnamed;

public final class ErrorHooks {
    public static Object handler;
}
