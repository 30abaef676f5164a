// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;

public class RenderPlayer extends Render<AbstractClientPlayer> {
    public RenderPlayer(RenderManager renderManager) {
        super(renderManager);
    }
}
