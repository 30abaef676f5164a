// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix.image;

import java.awt.image.BufferedImage;

public class ImageData {
    public final BufferedImage image;
    public volatile int[] pixels;

    public ImageData(BufferedImage image) {
        this.image = image;
    }

    public boolean hasPixels() {
        return pixels != null;
    }

    public void computePixels() {
        int w = image.getWidth(), h = image.getHeight();
        pixels = image.getRGB(0, 0, w, h, new int[w * h], 0, w);
    }
}
