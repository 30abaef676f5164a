/*
 * Two-dimensional drawing contract in int coordinates with int colors: a player head from a
 * GameProfile, horizontal and vertical lines, filled rectangles given by their four edges,
 * textured rectangles by texture offset or by UV with explicit texture and tile sizes, and an item
 * activation display.
 */
package dev.welsario.clientapi.render;

import com.mojang.authlib.GameProfile;

import dev.welsario.clientapi.item.ItemStack;

public interface OverlayRenderer {
    void drawPlayerHead(int x, int y, int width, int height, GameProfile profile);

    void drawHorizontalLine(int startX, int endX, int y, int color);

    void drawVerticalLine(int x, int startY, int endY, int color);

    void drawRect(int left, int top, int right, int bottom, int color);

    void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height);

    /**
     * Unlike the int overload, takes float coordinates and minU, minV, maxU, maxV bounds instead
     * of a texture offset and size.
     */
    void drawTexturedModalRect(float xCoord, float yCoord, int minU, int minV, int maxU, int maxV);

    void drawModalRectWithCustomSizedTexture(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight);

    void drawScaledCustomSizeModalRect(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight);

    void displayItemActivation(ItemStack itemStack);
}
