/*
 * Holds eleven VertexFormat constants in a final class that cannot be instantiated, so callers
 * reach them statically, for example DefaultVertexFormats.POSITION_TEX_COLOR.
 */
package dev.welsario.clientapi.render;

public final class DefaultVertexFormats {
    public static final VertexFormat BLOCK = null;
    public static final VertexFormat ITEM = null;
    public static final VertexFormat PARTICLE_POSITION_TEX_COLOR_LMAP = null;
    public static final VertexFormat POSITION = null;
    public static final VertexFormat POSITION_COLOR = null;
    public static final VertexFormat POSITION_TEX = null;
    public static final VertexFormat POSITION_NORMAL = null;
    public static final VertexFormat POSITION_TEX_COLOR = null;
    public static final VertexFormat POSITION_TEX_NORMAL = null;
    public static final VertexFormat POSITION_TEX_LMAP_COLOR = null;
    public static final VertexFormat POSITION_TEX_COLOR_NORMAL = null;

    /**
     * Private and empty, so no instance is created; the class carries nothing but its static
     * constants.
     */
    private DefaultVertexFormats() {
    }
}
