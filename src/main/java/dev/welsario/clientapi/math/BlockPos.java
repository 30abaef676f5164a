/*
 * Integer block position, a Vec3i, created through MathReroute.
 */
package dev.welsario.clientapi.math;

import dev.welsario.clientapi.reroute.MathReroute;

public interface BlockPos extends Vec3i {
    static BlockPos of(int x, int y, int z) {
        return MathReroute.blockPos(x, y, z);
    }
}
