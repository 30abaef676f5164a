/*
 * Cancellable event, published on BUS, carrying the position and face of a left click on a block.
 */
package dev.welsario.clientapi.event.block;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.util.EnumFacing;

public interface BlockLeftClick extends Event, Cancellable {
    EventBus<BlockLeftClick> BUS = null;

    BlockPos getPosition();
    EnumFacing getFacing();
}
