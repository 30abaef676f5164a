// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult implements dev.welsario.clientapi.math.RayTraceResult {
    public Type typeOfHit;
    public EnumFacing sideHit;
    public Vec3d hitVec;
    public Entity entityHit;
    private final BlockPos blockPos;

    public RayTraceResult(Type type, Vec3d hitVec, EnumFacing side, BlockPos pos) {
        this.typeOfHit = type;
        this.hitVec = hitVec;
        this.sideHit = side;
        this.blockPos = pos;
    }

    public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) {
        this(Type.BLOCK, hitVec, side, pos);
    }

    /**
     * Entity hits get BlockPos.ORIGIN here, where Minecraft leaves the block position null.
     */
    public RayTraceResult(Entity entity) {
        this(Type.ENTITY, new Vec3d(entity.posX, entity.posY, entity.posZ), null, BlockPos.ORIGIN);
        this.entityHit = entity;
    }

    public enum Type implements dev.welsario.clientapi.math.RayTraceResult.Type {
        MISS, BLOCK, ENTITY
    }
}
