/*
 * Wraps a chunk being unloaded as a read-only event with a single getter.
 */
package dev.welsario.clientapi.impl.event.chunk;

import dev.welsario.clientapi.world.chunk.Chunk;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public final class ChunkUnload implements dev.welsario.clientapi.event.chunk.ChunkUnload {
	private final Chunk chunk;
}
