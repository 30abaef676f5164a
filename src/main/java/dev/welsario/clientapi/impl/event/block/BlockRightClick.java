/*
 * Carries a right click on a block: position, face, exact hit point and hand, plus a result that
 * handlers can set; this event has no cancel flag.
 */
package dev.welsario.clientapi.impl.event.block;

import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.math.Vec3d;
import dev.welsario.clientapi.util.ActionResult;
import dev.welsario.clientapi.util.EnumFacing;
import dev.welsario.clientapi.util.EnumHand;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

@RequiredArgsConstructor
@Getter
public final class BlockRightClick implements dev.welsario.clientapi.event.block.BlockRightClick {
	private final BlockPos position;
	private final EnumFacing facing;
	private final Vec3d hitVec;
	private final EnumHand hand;
	/**
	 * The only mutable field, so the required-args constructor leaves it out and it stays null
	 * until a handler sets it.
	 */
	@Setter
	private ActionResult result;
}
