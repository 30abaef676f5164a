/*
 * A sphere from a centre and a point on its surface; normalize turns them into a radius.
 */
package ru.oblavan.core.build.models;

import lombok.Getter;

import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.math.V3;

// A sphere; the radius is the distance from the centre to radiusVector.
@Getter
public class Sphere implements IZone {
    private final String tag;
    private final Color colour;
    private final V3 centre, radiusVector;
    /**
     * Transient and 0 until normalize is called.
     */
    private transient double radius;

    public Sphere(String tag, Color colour, V3 centre, V3 radiusVector) {
        this.tag = tag;
        this.colour = colour;
        this.centre = centre;
        this.radiusVector = radiusVector;
    }

    @Override
    public ZoneType getZoneType() {
        return ZoneType.SPHERE;
    }

    @Override
    public void normalize() {
        double dx = radiusVector.getX() - centre.getX(), dy = radiusVector.getY() - centre.getY(), dz = radiusVector.getZ() - centre.getZ();
        // With centre (0,0,0) and radiusVector (3,4,0), the radius is 5.
        radius = Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
