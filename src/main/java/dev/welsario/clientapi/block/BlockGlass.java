/*
 * Adds a glass block type whose Builder, obtained through BlockReroute, narrows build to return
 * BlockGlass.
 */
package dev.welsario.clientapi.block;

import dev.welsario.clientapi.reroute.BlockReroute;

public interface BlockGlass extends Block {
    interface Builder extends Block.Builder {
        static Builder builder() {
            return BlockReroute.blockGlassBuilder();
        }

        @Override
        BlockGlass build();
    }
}
