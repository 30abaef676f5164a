/*
 * Final class whose body declares no members.
 */
package dev.welsario.feder.throwable;

public final class Throwables {
}
