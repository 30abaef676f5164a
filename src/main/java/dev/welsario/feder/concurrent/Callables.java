/*
 * Final class whose body declares no members.
 */
package dev.welsario.feder.concurrent;

public final class Callables {
}
