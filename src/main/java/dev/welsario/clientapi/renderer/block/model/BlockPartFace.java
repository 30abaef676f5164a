/*
 * Faces come from a fluent Builder from ModelReroute taking a cull face, tint index, texture name
 * and BlockFaceUV before build; BlockPart maps them by facing.
 */
package dev.welsario.clientapi.renderer.block.model;

import dev.welsario.clientapi.reroute.ModelReroute;
import dev.welsario.clientapi.util.EnumFacing;

public interface BlockPartFace {
    interface Builder {
        static Builder builder() {
            return ModelReroute.blockFaceBuilder();
        }

        Builder cullFace(EnumFacing cullFace);

        Builder tintIndex(int tintIndex);

        Builder texture(String texture);

        Builder blockFaceUV(BlockFaceUV blockFaceUV);

        BlockPartFace build();
    }
}
