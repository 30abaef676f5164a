/*
 * Final class whose body declares no members.
 */
package dev.welsario.feder;

public final class RecyclableHashSet {
}
