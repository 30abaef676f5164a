/*
 * An annotation type whose two implicitly static final Object constants are both null.
 */
package unnamed;

public @interface ErrorHandlers {
    Object handler = null, errorHandler = null;
}
