// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.block.material;

public class MapColor implements dev.welsario.clientapi.block.material.MapColor {
    public static final MapColor[] COLORS = new MapColor[64];
    public static final MapColor AIR = new MapColor(0, 0), STONE = new MapColor(11, 7368816);
    public final int colorValue, colorIndex;

    public MapColor(int index, int color) {
        this.colorIndex = index;
        this.colorValue = color;
        // An out-of-range index only skips registration here, whereas the game throws
        // IndexOutOfBoundsException.
        if (index >= 0 && index < COLORS.length) COLORS[index] = this;
    }
}
