/*
 * Draws 2D overlay elements by forwarding to Minecraft's static Gui helpers with the client's
 * tessellator, or to the in-game GUI and entity renderer. Line methods normalise their endpoints
 * and reduce to drawRect, and the player head is built from two textured quads.
 */
package dev.welsario.clientapi.impl.render;

import com.mojang.authlib.GameProfile;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.item.ItemStack;
import dev.welsario.clientapi.render.OverlayRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public final class ClientOverlayRenderer implements OverlayRenderer {
	private final Minecraft mc;

	public ClientOverlayRenderer(Minecraft mc) {
		this.mc = mc;
	}

	@Override
	public void drawPlayerHead(int x, int y, int width, int height, GameProfile profile) {
		// Binds the profile's skin, resets the tint to white so the texture keeps its own colours,
		// then samples the 64x64 skin sheet.
		ResourceLocation resourcelocation = mc.getSkinManager().loadProfileSkin(profile);
		mc.getTextureManager().bindTexture(resourcelocation);
		GlStateManager.color(1f, 1f, 1f);
		// The 8x8 face region at (8,8) is drawn first, then the hat layer at (40,8) one pixel
		// larger on each side, so it overlays and frames the face.
		net.minecraft.client.gui.Gui.drawScaledCustomSizeModalRect(mc.tessellator, x, y, 8f, 8f, 8f, 8f, width, height, 64f, 64f);
		net.minecraft.client.gui.Gui.drawScaledCustomSizeModalRect(mc.tessellator, x - 1, y - 1, 40f, 8f, 8f, 8f, width + 2, height + 2, 64f, 64f);
	}

	@Override
	public void drawHorizontalLine(int startX, int endX, int y, int color) {
		// Swapping lets callers pass the endpoints in either order; both ends are inclusive, e.g.
		// 5 to 2 becomes drawRect(2, y, 6, y+1), filling x 2 through 5.
		if (endX < startX) {
			int i = startX;
			startX = endX;
			endX = i;
		}
		drawRect(startX, y, endX + 1, y + 1, color);
	}

	@Override
	public void drawVerticalLine(int x, int startY, int endY, int color) {
		if (endY < startY) {
			int i = startY;
			startY = endY;
			endY = i;
		}
		// Here both ends are excluded: startY 2 and endY 6 fill rows 3 to 5.
		drawRect(x, startY + 1, x + 1, endY, color);
	}

	@Override
	public void drawRect(int left, int top, int right, int bottom, int color) {
		net.minecraft.client.gui.Gui.drawRect(mc.tessellator, left, top, right, bottom, color);
	}

	/**
	 * Requires mc.ingameGUI to be a GuiIngame, otherwise the cast throws ClassCastException.
	 */
	@Override
	public void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height) {
		((GuiIngame) mc.ingameGUI).drawTexturedModalRect(x, y, textureX, textureY, width, height);
	}

	@Override
	public void drawTexturedModalRect(float xCoord, float yCoord, int minU, int minV, int maxU, int maxV) {
		((GuiIngame) mc.ingameGUI).drawTexturedModalRect(xCoord, yCoord, minU, minV, maxU, maxV);
	}

	@Override
	public void drawModalRectWithCustomSizedTexture(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
		net.minecraft.client.gui.Gui.drawModalRectWithCustomSizedTexture(mc.tessellator, x, y, u, v, width, height, textureWidth, textureHeight);
	}

	@Override
	public void drawScaledCustomSizeModalRect(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
		net.minecraft.client.gui.Gui.drawScaledCustomSizeModalRect(mc.tessellator, x, y, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight);
	}

	@Override
	public void displayItemActivation(ItemStack itemStack) {
		((EntityRenderer) mc.entityRenderer).displayItemActivation(ClientUtil.cast(itemStack));
	}
}
