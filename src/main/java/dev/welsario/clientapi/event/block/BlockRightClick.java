/*
 * Right-click-on-block event with position, face, hit vector and hand; it is not Cancellable, so
 * its outcome can be changed only through setResult.
 */
package dev.welsario.clientapi.event.block;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.math.Vec3d;
import dev.welsario.clientapi.util.ActionResult;
import dev.welsario.clientapi.util.EnumFacing;
import dev.welsario.clientapi.util.EnumHand;

public interface BlockRightClick extends Event {
    EventBus<BlockRightClick> BUS = null;

    BlockPos getPosition();
    EnumFacing getFacing();
    Vec3d getHitVec();
    EnumHand getHand();
    ActionResult getResult();
    void setResult(ActionResult result);
}
