/*
 * Declares a single public static Object slot named handler, with no initializer, so it is null
 * until something assigns it.
 */
package unnamed;

public final class ExceptionHandlers {
    public static Object handler;
}
