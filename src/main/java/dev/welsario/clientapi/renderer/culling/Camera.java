/*
 * Tests whether an axis-aligned bounding box lies inside the view frustum.
 */
package dev.welsario.clientapi.renderer.culling;

import dev.welsario.clientapi.math.AxisAlignedBB;

public interface Camera {
    boolean isBoundingBoxInFrustum(AxisAlignedBB aabb);
}
