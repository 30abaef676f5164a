/*
 * Block parts come from a fluent Builder obtained through ModelReroute; every setter returns the
 * Builder, so the from and to corners, a face map keyed by EnumFacing, a rotation and a shading
 * flag chain before build.
 */
package dev.welsario.clientapi.renderer.block.model;

import dev.welsario.clientapi.reroute.ModelReroute;
import dev.welsario.clientapi.util.EnumFacing;

import java.util.Map;

import org.lwjgl.util.vector.Vector3f;

public interface BlockPart {
    interface Builder {
        static Builder builder() {
            return ModelReroute.blockPartBuilder();
        }

        Builder from(Vector3f from);

        Builder to(Vector3f to);

        Builder faces(Map<EnumFacing, BlockPartFace> faces);

        Builder rotation(BlockPartRotation rotation);

        Builder shading(boolean shading);

        BlockPart build();
    }
}
