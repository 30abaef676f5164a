/*
 * Event carrying the Chunk being unloaded, published on its BUS.
 */
package dev.welsario.clientapi.event.chunk;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.world.chunk.Chunk;

public interface ChunkUnload extends Event {
    EventBus<ChunkUnload> BUS = null;

    Chunk getChunk();
}
