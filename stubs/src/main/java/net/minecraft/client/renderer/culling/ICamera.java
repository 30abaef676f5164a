// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.culling;

import dev.welsario.clientapi.mixin.renderer.culling.MixinICamera;

import net.minecraft.util.math.AxisAlignedBB;

public interface ICamera extends MixinICamera {
    boolean isBoundingBoxInFrustum(AxisAlignedBB aabb);
}
