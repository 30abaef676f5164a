/*
 * Constant texture locations in the cristalixgui namespace for the loading, background and logo
 * images; the constructor throws, so the class only holds these constants.
 */
package ru.oblavan.client.resource;

import net.minecraft.cristalix.TexResourceLocation;

public final class ResourceLocations {

    public static final TexResourceLocation LOADING = new TexResourceLocation("cristalixgui:loading.png");
    public static final TexResourceLocation BACKGROUND = new TexResourceLocation("cristalixgui:background.png");
    public static final TexResourceLocation LOGO = new TexResourceLocation("cristalixgui:logo.png");

    private ResourceLocations() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
