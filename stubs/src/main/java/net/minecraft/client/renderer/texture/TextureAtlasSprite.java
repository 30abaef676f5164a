// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite implements dev.welsario.clientapi.renderer.texture.TextureAtlasSprite {
}
