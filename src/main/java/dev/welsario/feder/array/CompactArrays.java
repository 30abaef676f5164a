/*
 * Final class whose body declares no members.
 */
package dev.welsario.feder.array;

public final class CompactArrays {
}
