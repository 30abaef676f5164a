/*
 * A fluent Builder from ModelReroute takes rotation, translation and scale as three Vector3f
 * values and builds one item transform.
 */
package dev.welsario.clientapi.renderer.block.model;

import dev.welsario.clientapi.reroute.ModelReroute;

import org.lwjgl.util.vector.Vector3f;

public interface ItemTransformVec3f {
    interface Builder {
        static Builder builder() {
            return ModelReroute.itemTransformVec3fBuilder();
        }

        Builder rotation(Vector3f rotation);

        Builder translation(Vector3f translation);

        Builder scale(Vector3f scale);

        ItemTransformVec3f build();
    }
}
