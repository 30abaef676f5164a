/*
 * Outer type for a ray trace result, whose nested Type names MISS, BLOCK and ENTITY.
 */
package dev.welsario.clientapi.math;

public interface RayTraceResult {
    interface Type {
        Type MISS = null;
        Type BLOCK = null;
        Type ENTITY = null;
    }
}
