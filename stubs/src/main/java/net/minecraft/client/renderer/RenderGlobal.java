// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer;

public class RenderGlobal implements dev.welsario.clientapi.render.RenderGlobal {
    public int loadCount;

    /**
     * Only counts calls; no chunk renderers are rebuilt.
     */
    public void loadRenderers() {
        loadCount++;
    }
}
