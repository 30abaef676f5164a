/*
 * Copies a BufferedImage into an int array of w*h ARGB pixels, with pixel (x, y) at index y*w + x.
 */
package dev.welsario.feder;

import java.awt.image.BufferedImage;

public final class ImageUtil {

    private ImageUtil() {
    }

    // ARGB pixels, row by row.
    public static int[] readImagePixels(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        return image.getRGB(0, 0, w, h, new int[w * h], 0, w);
    }
}
