// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB implements dev.welsario.clientapi.math.AxisAlignedBB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2);
        maxY = Math.max(y1, y2);
        maxZ = Math.max(z1, z2);
    }

    public AxisAlignedBB offset(double x, double y, double z) {
        return new AxisAlignedBB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public boolean intersects(AxisAlignedBB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    public RayTraceResult calculateIntercept(Vec3d from, Vec3d to) {
        double t0 = 0.0D, t1 = 1.0D;
        double[] s = {from.x, from.y, from.z}, d = {to.x - from.x, to.y - from.y, to.z - from.z};
        double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
        int axis = -1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-7D) {
                if (s[i] < lo[i] || s[i] > hi[i]) return null;
                continue;
            }
            double a = (lo[i] - s[i]) / d[i], b = (hi[i] - s[i]) / d[i];
            if (a > b) { double t = a; a = b; b = t; }
            if (a > t0) { t0 = a; axis = i; }
            t1 = Math.min(t1, b);
            if (t0 > t1) return null;
        }
        // When the segment starts inside, axis stays -1 and the start point comes back with NORTH
        // or SOUTH; Minecraft gives the nearest face crossed, or null.
        EnumFacing side = axis == 0 ? (d[0] > 0 ? EnumFacing.WEST : EnumFacing.EAST) : axis == 1 ? (d[1] > 0 ? EnumFacing.DOWN : EnumFacing.UP) : d[2] > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH;
        return new RayTraceResult(new Vec3d(s[0] + d[0] * t0, s[1] + d[1] * t0, s[2] + d[2] * t0), side, BlockPos.ORIGIN);
    }
}
