package ru.oblavan.core.math;

import lombok.AllArgsConstructor;
import lombok.Getter;

// Mutable: add and midpoint change this vector and return it.
@Getter
@AllArgsConstructor
public class V3 {
    private double x, y, z;

    public V3 add(V3 v) {
        x += v.x;
        y += v.y;
        z += v.z;
        return this;
    }

    /**
     * Overwrites this vector, so clone first to keep the original. For example, (0,0,0) with
     * (2,4,6) becomes (1,2,3).
     */
    public V3 midpoint(V3 v) {
        x = (x + v.x) / 2;
        y = (y + v.y) / 2;
        z = (z + v.z) / 2;
        return this;
    }

    /**
     * A separate copy, so add or midpoint on it leaves this vector untouched.
     */
    @Override
    public V3 clone() {
        return new V3(x, y, z);
    }
}
