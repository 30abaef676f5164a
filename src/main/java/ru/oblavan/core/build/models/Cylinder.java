package ru.oblavan.core.build.models;

import lombok.Getter;

import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.math.V3;

// A vertical cylinder; the radius is the horizontal distance from the centre to radiusVector and
// the two points bound its Y range.
@Getter
public class Cylinder implements IZone {
    private final String tag;
    private final Color colour;
    private final V3 centre, radiusVector;
    /**
     * Derived and transient; all three stay 0 until normalize runs.
     */
    private transient double radius, miny, maxy;

    public Cylinder(String tag, Color colour, V3 centre, V3 radiusVector) {
        this.tag = tag;
        this.colour = colour;
        this.centre = centre;
        this.radiusVector = radiusVector;
    }

    @Override
    public ZoneType getZoneType() {
        return ZoneType.CYLINDER;
    }

    @Override
    public void normalize() {
        double dx = radiusVector.getX() - centre.getX(), dz = radiusVector.getZ() - centre.getZ();
        // Uses only X and Z, so a radius point offset by 3 and 4 gives radius 5 whatever its Y.
        radius = Math.sqrt(dx * dx + dz * dz);
        miny = Math.min(centre.getY(), radiusVector.getY());
        maxy = Math.max(centre.getY(), radiusVector.getY());
    }
}
