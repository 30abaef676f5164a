/*
 * Common supertype of NBT values; it declares no members.
 */
package dev.welsario.clientapi.nbt;

public interface NBTBase {
}
