/*
 * Final class whose body declares no members.
 */
package dev.welsario.feder.function;

public final class Suppliers {
}
