/*
 * A polygon whose vertices a TreeMap keeps in key order. normalize finds the lowest and highest Y
 * among those vertices.
 */
package ru.oblavan.core.build.models;

import java.util.TreeMap;

import lombok.Getter;

import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.math.V3;

@Getter
public class Polygon implements IZone {
    private final String tag;
    private final Color color;
    private final TreeMap<Integer, V3> vertices;
    private transient double miny, maxy;

    public Polygon(String tag, Color color, TreeMap<Integer, V3> vertices) {
        this.tag = tag;
        this.color = color;
        this.vertices = vertices;
    }

    @Override
    public ZoneType getZoneType() {
        return ZoneType.POLYGON;
    }

    @Override
    public void normalize() {
        // Starting at the infinities lets the first vertex set both bounds. With no vertices, miny
        // stays positive infinity and maxy stays negative infinity.
        miny = Double.POSITIVE_INFINITY;
        maxy = Double.NEGATIVE_INFINITY;
        for (V3 v : vertices.values()) {
            miny = Math.min(miny, v.getY());
            maxy = Math.max(maxy, v.getY());
        }
    }
}
