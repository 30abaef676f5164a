/*
 * Draws textured quads inside a board's pixel space, mainly images fetched from a URL. Each
 * instance resolves its URL once through getImage. getImage registers a download-backed texture
 * under a name derived from the URL and records it in a map shared by all instances, so images
 * with the same URL reuse one texture. The static quad helpers are also used by DrawButton for the
 * widgets texture, and they map pixel offsets to texture coordinates at 1/256 per pixel.
 */
package ru.oblavan.client.render.worldrender;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.oblavan.client.OblavanClient;
import ru.oblavan.core.display.data.ImageDrawData;
import ru.oblavan.core.math.V2;

public class DrawImage {

    /**
     * The SHA-1 hex of the URL names the on-disk cache file.
     */
    private static final HashFunction HASHING = Hashing.sha1();
    /**
     * Static URL-to-texture-name map shared by every instance; entries are only added, in
     * getImage.
     */
    private static final HashMap<String, ResourceLocation> custom = new HashMap<>();
    protected ImageDrawData dataDrawData;
    private ResourceLocation image;
    private final Minecraft mc;

    DrawImage(final Minecraft mc, final ImageDrawData dataDrawData) {
        this.mc = mc;
        this.dataDrawData = dataDrawData;
    }

    /**
     * Returns the texture for the given url, starting a cached download the first time it is requested.
     */
    private ResourceLocation getImage(TextureManager textureManager, final String url) {
        if (custom.containsKey(url)) return custom.get(url);
        final ResourceLocation loc = new ResourceLocation("kimg/" + url);
        ITextureObject texture = textureManager.getTexture(loc);
        // A download is started only when the texture manager has nothing under this name; an
        // existing texture is reused.
        if (texture == null) {
            File cacheFile = null;
            final File dir = (File) OblavanClient.cacheDir;
            // If the cache directory neither exists nor can be created, cacheFile stays null and
            // the download is given no file.
            if (dir.isDirectory() || dir.mkdir()) {
                cacheFile = new File(dir, HASHING.hashString(url, StandardCharsets.UTF_8).toString());
            }
            ThreadDownloadImageData download = new ThreadDownloadImageData(mc, cacheFile, url, null, null);
            textureManager.loadTexture(loc, download);
        }
        // Recorded even when the texture already existed, so the next call for this URL returns at
        // the map check.
        custom.put(url, loc);
        return loc;
    }

    public static void draw(final Tessellator tessellator, final TextureManager textureManager, ResourceLocation img, double x, double y, double w, double h, float alpha) {
        textureManager.bindTexture0(img);
        // Uses texture origin 0,0 with the quad size as the texture extent: a width of 128 samples
        // u from 0 to 0.5, and a width of 256 samples the full width.
        DrawImage.drawTexturedModalRect(tessellator, x, y, 0, 0, w, h, alpha);
    }

    /**
     * 0.00390625 is 1/256, so textureX 200 maps to u 0.78125. The quad has
     * vertices bottom-left, bottom-right, top-right, top-left.
     */
    public static void drawTexturedModalRect(final Tessellator tessellator, double x, double y, int textureX, int textureY, double width, double height, float alpha) {
        final BufferBuilder bufferbuilder = tessellator.getBuffer();
        bufferbuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR);
        bufferbuilder.pos(x + 0, y + height, 0D).tex((float) textureX * 0.00390625F, (float) ((double) textureY + height) * 0.00390625F).color(1, 1, 1, alpha).endVertex();
        bufferbuilder.pos(x + width, y + height, 0D).tex((float) ((double) textureX + width) * 0.00390625F, (float) ((double) textureY + height) * 0.00390625F).color(1, 1, 1, alpha).endVertex();
        bufferbuilder.pos(x + width, y + 0, 0D).tex((float) ((double) textureX + width) * 0.00390625F, (float) ((double) textureY + 0) * 0.00390625F).color(1, 1, 1, alpha).endVertex();
        bufferbuilder.pos(x + 0, y + 0, 0D).tex((float) textureX * 0.00390625F, (float) ((double) textureY + 0) * 0.00390625F).color(1, 1, 1, alpha).endVertex();
        tessellator.draw();
    }

    public static void drawTexturedModalRect(final Tessellator tessellator, double x, double y, int textureX, int textureY, double width, double height) {
        final BufferBuilder bufferbuilder = tessellator.getBuffer();
        // Same quad as the alpha variant but without per-vertex colour; DrawButton uses it and
        // sets colour through GlStateManager.
        bufferbuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX);
        bufferbuilder.pos(x + 0, y + height, 0D).tex((float) textureX * 0.00390625F, (float) ((double) textureY + height) * 0.00390625F).endVertex();
        bufferbuilder.pos(x + width, y + height, 0D).tex((float) ((double) textureX + width) * 0.00390625F, (float) ((double) textureY + height) * 0.00390625F).endVertex();
        bufferbuilder.pos(x + width, y + 0, 0D).tex((float) ((double) textureX + width) * 0.00390625F, (float) ((double) textureY + 0) * 0.00390625F).endVertex();
        bufferbuilder.pos(x + 0, y + 0, 0D).tex((float) textureX * 0.00390625F, (float) ((double) textureY + 0) * 0.00390625F).endVertex();
        tessellator.draw();
    }

    public void draw(final Tessellator tessellator, final TextureManager textureManager) {
        // The texture is resolved on the first draw and kept in the field afterwards; the image is
        // always drawn with alpha 1.
        if (this.image == null) image = getImage(textureManager, dataDrawData.getUrl());
        final V2 position = dataDrawData.getPosition();
        final V2 dimensions = dataDrawData.getDimensions();
        draw(tessellator, textureManager, image, position.getX(), position.getY(), dimensions.getX(), dimensions.getY(), 1.0F);
    }
}
