/*
 * Carries the position and face of a left-clicked block as an event that handlers can cancel
 * through the inherited cancellable state.
 */
package dev.welsario.clientapi.impl.event.block;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.util.EnumFacing;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class BlockLeftClick extends BaseCancellable implements dev.welsario.clientapi.event.block.BlockLeftClick {
	private final BlockPos position;
	private final EnumFacing facing;
}
