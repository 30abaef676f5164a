// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util;

import java.util.function.Predicate;
import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable, dev.welsario.clientapi.util.EnumFacing {
    DOWN(0, 1, -1, "down", AxisDirection.NEGATIVE, Axis.Y, new Vec3i(0, -1, 0)),
    UP(1, 0, -1, "up", AxisDirection.POSITIVE, Axis.Y, new Vec3i(0, 1, 0)),
    NORTH(2, 3, 2, "north", AxisDirection.NEGATIVE, Axis.Z, new Vec3i(0, 0, -1)),
    SOUTH(3, 2, 0, "south", AxisDirection.POSITIVE, Axis.Z, new Vec3i(0, 0, 1)),
    WEST(4, 5, 1, "west", AxisDirection.NEGATIVE, Axis.X, new Vec3i(-1, 0, 0)),
    EAST(5, 4, 3, "east", AxisDirection.POSITIVE, Axis.X, new Vec3i(1, 0, 0));

    public static final EnumFacing[] VALUES = values();
    /**
     * opposite, horizontalIndex and axisDirection have no getters here, unlike the game's
     * getOpposite, getHorizontalIndex and getAxisDirection.
     */
    private final int index, opposite, horizontalIndex;
    private final String name;
    private final AxisDirection axisDirection;
    private final Axis axis;
    private final Vec3i directionVec;

    EnumFacing(int index, int opposite, int horizontalIndex, String name, AxisDirection axisDirection, Axis axis, Vec3i directionVec) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.axisDirection = axisDirection;
        this.axis = axis;
        this.directionVec = directionVec;
    }

    public int getIndex() {
        return index;
    }

    public Axis getAxis() {
        return axis;
    }

    public int getXOffset() {
        return directionVec.getX();
    }

    public int getYOffset() {
        return directionVec.getY();
    }

    public int getZOffset() {
        return directionVec.getZ();
    }

    @Override
    public String getName() {
        return name;
    }

    public enum Axis implements Predicate<EnumFacing>, IStringSerializable, dev.welsario.clientapi.util.EnumFacing.Axis {
        X, Y, Z;

        @Override
        public String getName() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }

        @Override
        public boolean test(EnumFacing facing) {
            return facing != null && facing.getAxis() == this;
        }
    }

    /**
     * No offset here; the game's getOffset gives 1 for POSITIVE and -1 for NEGATIVE.
     */
    public enum AxisDirection implements dev.welsario.clientapi.util.EnumFacing.AxisDirection {
        POSITIVE, NEGATIVE
    }

    public enum Plane implements Predicate<EnumFacing>, dev.welsario.clientapi.util.EnumFacing.Plane {
        HORIZONTAL, VERTICAL;

        @Override
        public boolean test(EnumFacing facing) {
            return facing != null && (facing.getAxis() == Axis.Y) == (this == VERTICAL);
        }
    }
}
