/*
 * Empty interface that appears here only as the return type of Minecraft.getScreenshotHelper.
 */
package dev.welsario.clientapi.game;

public interface ScreenshotHelper {
}
