/*
 * World type that carries the BlockAccess lookups and adds no members of its own.
 */
package dev.welsario.clientapi.world;

public interface World extends BlockAccess {
}
