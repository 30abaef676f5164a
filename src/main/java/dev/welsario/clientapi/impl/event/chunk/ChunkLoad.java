/*
 * Wraps a newly loaded chunk as a read-only event with a single getter.
 */
package dev.welsario.clientapi.impl.event.chunk;

import dev.welsario.clientapi.world.chunk.Chunk;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public final class ChunkLoad implements dev.welsario.clientapi.event.chunk.ChunkLoad {
	private final Chunk chunk;
}
