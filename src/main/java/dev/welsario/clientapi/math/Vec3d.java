/*
 * Double-valued 3D vector, created through MathReroute.
 */
package dev.welsario.clientapi.math;

import dev.welsario.clientapi.reroute.MathReroute;

public interface Vec3d {
    static Vec3d of(double x, double y, double z) {
        return MathReroute.vec3d(x, y, z);
    }
}
