/*
 * Builds a face UV value from a float array and an int rotation through ModelReroute.
 */
package dev.welsario.clientapi.renderer.block.model;

import dev.welsario.clientapi.reroute.ModelReroute;

public interface BlockFaceUV {
    static BlockFaceUV of(float[] uvs, int rotation) {
        return ModelReroute.blockFaceUV(uvs, rotation);
    }
}
