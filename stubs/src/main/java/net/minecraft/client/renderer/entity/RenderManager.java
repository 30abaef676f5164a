// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager implements dev.welsario.clientapi.renderer.entity.RenderManager {
    /**
     * Starts empty; the game's constructor fills it with renderers.
     */
    public final Map<Class<? extends Entity>, Render<?>> entityRenderMap = new HashMap<>();
    public float playerViewX, playerViewY;

    public void register(Class<? extends Entity> entityClass, Render<?> render) {
        entityRenderMap.put(entityClass, render);
    }
}
