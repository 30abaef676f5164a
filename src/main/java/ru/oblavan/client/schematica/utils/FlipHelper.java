/*
 * Mirrors the world's schematic by building a same-size copy and installing it with setSchematic.
 * In the copy, each block's coordinate on one axis becomes size - 1 - coordinate. It returns false
 * and changes nothing when the world has no schematic.
 */
package ru.oblavan.client.schematica.utils;

import net.minecraft.util.EnumFacing;

import ru.oblavan.client.schematica.client.world.SchematicWorld;
import ru.oblavan.client.schematica.world.schematic.Schematic;

/**
 * Mirrors a schematic along the given axis, keeping its origin and size.
 */
public final class FlipHelper {

    public static boolean flip(SchematicWorld world, EnumFacing axis, boolean forced) {
        Schematic s = world.getSchematic();
        if (s == null) return false;
        int w = s.width, h = s.height, l = s.length;
        switch (axis) {
            case UP:
            case DOWN:
                // UP and DOWN both mirror Y; with height 5, y = 0 lands on 4 and y = 2 stays at 2.
                world.setSchematic(s.transform(w, h, l, (x, y, z, o) -> { o[0] = x; o[1] = h - 1 - y; o[2] = z; }));
                break;
            case NORTH:
            case SOUTH:
                world.setSchematic(s.transform(w, h, l, (x, y, z, o) -> { o[0] = x; o[1] = y; o[2] = l - 1 - z; }));
                break;
            default:
                // The remaining facings, EAST and WEST, mirror X.
                world.setSchematic(s.transform(w, h, l, (x, y, z, o) -> { o[0] = w - 1 - x; o[1] = y; o[2] = z; }));
                break;
        }
        return true;
    }

    private FlipHelper() {
    }
}
