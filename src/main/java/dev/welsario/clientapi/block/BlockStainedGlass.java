/*
 * Adds a stained glass block type whose Builder, obtained through BlockReroute, narrows build to
 * return BlockStainedGlass.
 */
package dev.welsario.clientapi.block;

import dev.welsario.clientapi.reroute.BlockReroute;

public interface BlockStainedGlass extends Block {
    interface Builder extends Block.Builder {
        static Builder builder() {
            return BlockReroute.blockStainedGlassBuilder();
        }

        @Override
        BlockStainedGlass build();
    }
}
