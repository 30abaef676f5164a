/*
 * Event carrying the Chunk that was loaded, published on its BUS.
 */
package dev.welsario.clientapi.event.chunk;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.world.chunk.Chunk;

public interface ChunkLoad extends Event {
    EventBus<ChunkLoad> BUS = null;

    Chunk getChunk();
}
