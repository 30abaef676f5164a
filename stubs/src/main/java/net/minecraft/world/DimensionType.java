// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.world;

public enum DimensionType {
    OVERWORLD(0, "overworld"), NETHER(-1, "the_nether"), THE_END(1, "the_end");

    private final int id;
    private final String name;

    DimensionType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static DimensionType byName(String name) {
        for (DimensionType type : values()) if (type.name.equals(name)) return type;
        throw new IllegalArgumentException("Invalid dimension " + name);
    }
}
