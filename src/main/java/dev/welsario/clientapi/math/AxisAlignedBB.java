/*
 * Box type built through MathReroute from minimum and maximum coordinates on each axis.
 */
package dev.welsario.clientapi.math;

import dev.welsario.clientapi.reroute.MathReroute;

public interface AxisAlignedBB {
    static AxisAlignedBB of(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return MathReroute.axisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
