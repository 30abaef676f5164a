/*
 * Turns the world's schematic a quarter turn about the axis of the given facing. It builds a copy
 * whose sizes swap the two axes of the turning plane, maps every block into that copy, and then
 * installs it. It returns false without change when there is no schematic.
 */
package ru.oblavan.client.schematica.utils;

import net.minecraft.util.EnumFacing;

import ru.oblavan.client.schematica.client.world.SchematicWorld;
import ru.oblavan.client.schematica.world.schematic.Schematic;

/**
 * Turns a schematic a quarter turn about the given axis, keeping its origin.
 */
public final class RotationHelper {

    public static boolean rotate(SchematicWorld world, EnumFacing axis, boolean forced) {
        Schematic s = world.getSchematic();
        if (s == null) return false;
        int w = s.width, h = s.height, l = s.length;
        Schematic rotated;
        switch (axis) {
            case UP:
                // About Y, the new width is the old length; with length 3, z = 0 goes to x = 2,
                // and the old x becomes the new z.
                rotated = s.transform(l, h, w, (x, y, z, o) -> { o[0] = l - 1 - z; o[1] = y; o[2] = x; });
                break;
            case DOWN:
                // DOWN is the inverse of UP, so applying UP and then DOWN restores the original
                // layout.
                rotated = s.transform(l, h, w, (x, y, z, o) -> { o[0] = z; o[1] = y; o[2] = w - 1 - x; });
                break;
            case NORTH:
                // NORTH and SOUTH turn about Z in opposite directions and swap width with height.
                rotated = s.transform(h, w, l, (x, y, z, o) -> { o[0] = h - 1 - y; o[1] = x; o[2] = z; });
                break;
            case SOUTH:
                rotated = s.transform(h, w, l, (x, y, z, o) -> { o[0] = y; o[1] = w - 1 - x; o[2] = z; });
                break;
            case EAST:
                // EAST turns about X and swaps height with length; the default case, WEST, undoes
                // it.
                rotated = s.transform(w, l, h, (x, y, z, o) -> { o[0] = x; o[1] = z; o[2] = h - 1 - y; });
                break;
            default:
                rotated = s.transform(w, l, h, (x, y, z, o) -> { o[0] = x; o[1] = l - 1 - z; o[2] = y; });
                break;
        }
        // The world keeps the old schematic until the complete copy is ready.
        world.setSchematic(rotated);
        return true;
    }

    private RotationHelper() {
    }
}
