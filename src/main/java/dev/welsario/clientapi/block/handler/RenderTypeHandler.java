/*
 * Selects the BlockRenderType used for a given block state, with no positional context.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.util.BlockRenderType;

public interface RenderTypeHandler {
    BlockRenderType getRenderType(BlockState state);
}
