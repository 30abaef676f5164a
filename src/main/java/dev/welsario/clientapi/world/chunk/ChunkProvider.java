/*
 * Chunk lookups by chunk x and z, in three variants: loaded, provided and load.
 */
package dev.welsario.clientapi.world.chunk;

public interface ChunkProvider {
    Chunk getLoadedChunk(int x, int z);

    Chunk provideChunk(int x, int z);

    Chunk loadChunk(int x, int z);
}
