// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.vertex;

/**
 * Each format holds only its name, not the game's list of vertex elements.
 */
public class DefaultVertexFormats {
    public static final VertexFormat BLOCK = new VertexFormat("BLOCK");
    public static final VertexFormat ITEM = new VertexFormat("ITEM");
    public static final VertexFormat PARTICLE_POSITION_TEX_COLOR_LMAP = new VertexFormat("PARTICLE_POSITION_TEX_COLOR_LMAP");
    public static final VertexFormat POSITION = new VertexFormat("POSITION");
    public static final VertexFormat POSITION_COLOR = new VertexFormat("POSITION_COLOR");
    public static final VertexFormat POSITION_TEX = new VertexFormat("POSITION_TEX");
    public static final VertexFormat POSITION_NORMAL = new VertexFormat("POSITION_NORMAL");
    public static final VertexFormat POSITION_TEX_COLOR = new VertexFormat("POSITION_TEX_COLOR");
    public static final VertexFormat POSITION_TEX_NORMAL = new VertexFormat("POSITION_TEX_NORMAL");
    public static final VertexFormat POSITION_TEX_LMAP_COLOR = new VertexFormat("POSITION_TEX_LMAP_COLOR");
    public static final VertexFormat POSITION_TEX_COLOR_NORMAL = new VertexFormat("POSITION_TEX_COLOR_NORMAL");
}
