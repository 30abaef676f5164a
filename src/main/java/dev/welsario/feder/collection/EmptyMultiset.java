/*
 * Final class whose body declares no members.
 */
package dev.welsario.feder.collection;

public final class EmptyMultiset {
}
