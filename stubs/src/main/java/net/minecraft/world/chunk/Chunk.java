// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk implements dev.welsario.clientapi.world.chunk.Chunk {
    public static boolean DISABLE_RELIGHT_BLOCK;
    public final World world;
    public final int x, z;

    public Chunk(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }
}
