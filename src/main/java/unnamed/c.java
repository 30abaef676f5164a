/*
 * Declares one public static Object field a with no initializer, so it is null until assigned.
 */
package unnamed;

public final class c {
    public static Object a;
}
