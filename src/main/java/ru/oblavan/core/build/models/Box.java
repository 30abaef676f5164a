/*
 * An axis-aligned box given by two corners in any order. normalize sorts the corners per axis into
 * min and max.
 */
package ru.oblavan.core.build.models;

import lombok.Getter;

import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.math.V3;

@Getter
public class Box implements IZone {
    private final String tag;
    private final Color color;
    private final V3 a, b;
    /**
     * These are transient and stay null until normalize runs.
     */
    private transient V3 min, max;

    public Box(String tag, Color color, V3 a, V3 b) {
        this.tag = tag;
        this.color = color;
        this.a = a;
        this.b = b;
    }

    @Override
    public ZoneType getZoneType() {
        return ZoneType.BOX;
    }

    @Override
    public void normalize() {
        // With a = (5,0,2) and b = (1,3,2), min becomes (1,0,2) and max becomes (5,3,2).
        min = new V3(Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()), Math.min(a.getZ(), b.getZ()));
        max = new V3(Math.max(a.getX(), b.getX()), Math.max(a.getY(), b.getY()), Math.max(a.getZ(), b.getZ()));
    }
}
