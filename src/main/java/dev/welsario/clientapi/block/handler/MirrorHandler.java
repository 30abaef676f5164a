/*
 * Returns the block state produced by mirroring the given state with a Mirror value.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.util.Mirror;

public interface MirrorHandler {
    BlockState withMirror(BlockState state, Mirror mirror);
}
