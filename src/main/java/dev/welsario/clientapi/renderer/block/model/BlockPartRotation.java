/*
 * A fluent Builder from ModelReroute sets the original vector, axis, angle and rescale flag of a
 * rotation, then builds what BlockPart.Builder accepts.
 */
package dev.welsario.clientapi.renderer.block.model;

import dev.welsario.clientapi.reroute.ModelReroute;
import dev.welsario.clientapi.util.EnumFacing;

import org.lwjgl.util.vector.Vector3f;

public interface BlockPartRotation {
    interface Builder {
        static Builder builder() {
            return ModelReroute.blockPartRotationBuilder();
        }

        Builder original(Vector3f original);

        Builder axis(EnumFacing.Axis axis);

        Builder angle(float angle);

        Builder rescale(boolean rescale);

        BlockPartRotation build();
    }
}
