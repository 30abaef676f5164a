/*
 * Three float rotation values, created through MathReroute.
 */
package dev.welsario.clientapi.math;

import dev.welsario.clientapi.reroute.MathReroute;

public interface Rotations {
    static Rotations of(float x, float y, float z) {
        return MathReroute.rotations(x, y, z);
    }
}
