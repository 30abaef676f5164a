/*
 * Returns the block state that results from rotating the given state by a Rotation.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.util.Rotation;

public interface RotationHandler {
    BlockState withRotation(BlockState state, Rotation rotation);
}
