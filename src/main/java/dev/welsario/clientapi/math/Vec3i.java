/*
 * Integer 3D vector created through MathReroute; BlockPos extends it.
 */
package dev.welsario.clientapi.math;

import dev.welsario.clientapi.reroute.MathReroute;

public interface Vec3i {
    static Vec3i of(int x, int y, int z) {
        return MathReroute.vec3i(x, y, z);
    }
}
