// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model;

public class ModelBakery {
    public static boolean OPTIMIZATION = true;
}
