/*
 * Six direction constants, DOWN, UP, NORTH, SOUTH, WEST and EAST. Nested types hold the axes X, Y
 * and Z, the positive and negative axis directions, and the horizontal and vertical planes, all as
 * interface constants.
 */
package dev.welsario.clientapi.util;

public interface EnumFacing {
    EnumFacing DOWN = null;
    EnumFacing UP = null;
    EnumFacing NORTH = null;
    EnumFacing SOUTH = null;
    EnumFacing WEST = null;
    EnumFacing EAST = null;

    interface Axis {
        Axis X = null;
        Axis Y = null;
        Axis Z = null;
    }

    interface AxisDirection {
        AxisDirection POSITIVE = null;
        AxisDirection NEGATIVE = null;
    }

    interface Plane {
        Plane HORIZONTAL = null;
        Plane VERTICAL = null;
    }
}
