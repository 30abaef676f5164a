/*
 * Interface with no members; ChunkProvider returns it for chunk coordinates.
 */
package dev.welsario.clientapi.world.chunk;

public interface Chunk {
}
