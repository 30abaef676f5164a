/*
 * Draws a clickable button on a world-space board and acts on clicks. DrawData.draw calls
 * drawButton each frame with the cursor already converted into board pixel coordinates. drawButton
 * renders two halves of the vanilla widgets texture with centred text and stores whether the
 * cursor is inside. mouse reads that stored flag, so it reflects the most recent drawButton call,
 * and either sends the command as chat or passes it to the browser opener.
 */
package ru.oblavan.client.render.worldrender;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import lombok.RequiredArgsConstructor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.ResourceLocation;

import ru.oblavan.core.display.data.ButtonDrawData;
import ru.oblavan.core.math.V2;

@RequiredArgsConstructor
public final class DrawButton {
    private final static ResourceLocation buttonTextures = new ResourceLocation("textures/gui/widgets.png");
    private final Minecraft mc;
    private final ButtonDrawData dataDrawData;
    /**
     * Written by drawButton and read by mouse, so it holds the result of the last frame drawn.
     */
    private boolean hovering;
    /**
     * Starts at 0, so the first click after construction passes the three-second check.
     */
    private long lastClick;

    /**
     * Opens the string in the desktop browser only when it parses as a URI with an http or https
     * scheme, compared case-insensitively. Anything else, including a string with no scheme,
     * returns silently. Parse or browse errors are printed rather than thrown.
     */
    private static void go(String url) {
        try {
            final URI uri = new URI(url);
            final String scheme = uri.getScheme();
            if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                return;
            }
            Desktop.getDesktop().browse(uri);
        } catch (IOException | URISyntaxException ex) {
            ex.printStackTrace();
        }
    }

    public void drawButton(final Minecraft mc, final int mouseX, final int mouseY) {
        GlStateManager.pushMatrix();

        final FontRenderer fontrenderer = mc.fontRenderer;
        mc.getTextureManager().bindGuiTexture(buttonTextures);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        final ButtonDrawData dataDrawData = this.dataDrawData;
        V2 position = dataDrawData.getPosition();
        V2 dimensions = dataDrawData.getDimensions();
        // The bounds are half-open. With position (10, 20) and dimensions (100, 20), mouseX 10 to
        // 109 and mouseY 20 to 39 hover, while mouseX 110 does not. DrawData passes -1 for both
        // when the board is not hit, which lies outside buttons placed at non-negative
        // coordinates.
        this.hovering = mouseX >= position.getX() && mouseY >= position.getY() && mouseX < position.getX() + dimensions.getX() && mouseY < position.getY() + dimensions.getY();

        // hoverState is 1 or 2, selecting texture row 66 (normal) or 86 (hovered).
        final int hoverState = this.getHoverState(this.hovering);
        Tessellator tessellator = mc.tessellator;
        // Left and right halves of the vanilla button texture
        DrawImage.drawTexturedModalRect(tessellator, position.getX(), position.getY(), 0, 46 + hoverState * 20, dimensions.getX() / 2D, dimensions.getY());
        // The right half samples from 200 minus half the width, so its right edge meets the
        // texture's 200-pixel end. Width 100 draws u 0 to 50 on the left and 150 to 200 on the
        // right, keeping both end caps. The texture row height equals the button height, so a
        // height of 20 fits one row.
        DrawImage.drawTexturedModalRect(tessellator, position.getX() + dimensions.getX() / 2D, position.getY(), (int) (200D - dimensions.getX() / 2D), 46 + hoverState * 20, dimensions.getX() / 2D, dimensions.getY());
        // Puts the text at a slightly different depth from the button quads; the offset lasts
        // until popMatrix.
        GlStateManager.translate(0.0F, 0.0F, -0.001F);
        GlStateManager.depthMask(true);

        // Centres the text: x is the button middle minus half the string width, halved as an
        // integer. y adds (height - 8) / 2, so a 20-high button puts the text 6 pixels below its
        // top.
        final int x = (int) (position.getX() + dimensions.getX() / 2D - fontrenderer.getStringWidth(dataDrawData.getDisplayString()) / 2);
        final int y = (int) (position.getY() + (dimensions.getY() - 8D) / 2D);
        mc.fontRenderer.drawString(dataDrawData.getDisplayString(), x, y, Integer.MAX_VALUE, true);
        // The string is drawn a second time, 0.1 further along negative z and without the shadow
        // flag; the following translate restores z.
        GlStateManager.translate(0, 0, -0.1);
        mc.fontRenderer.drawString(dataDrawData.getDisplayString(), x, y, Integer.MAX_VALUE, false);
        GlStateManager.translate(0, 0, 0.1);

        // Leaves depth writes off again, matching the state DrawData.draw sets before drawing
        // buttons.
        GlStateManager.depthMask(false);
        GlStateManager.popMatrix();
    }

    protected int getHoverState(final boolean hovered) {
        byte hoverState = 1;
        if (hovered) {
            hoverState = 2;
        }
        return hoverState;
    }

    /**
     * Returns true only when the last drawn frame had the cursor on the button and more than three
     * seconds have passed since the previous accepted click. A command starting with "/" is sent
     * as a player chat message, and anything else goes to go. A rejected call changes no state.
     */
    public boolean mouse() {
        if (hovering) {
            final long now = System.currentTimeMillis();

            // Clicks are throttled to one per three seconds
            if (now > lastClick + 3000) {
                lastClick = now;
                mc.getSoundHandler().playSound(PositionedSoundRecord.getRecord(SoundEvents.UI_BUTTON_CLICK, 1.0F, 1.0F));

                if (dataDrawData.getCommand().startsWith("/")) {
                    mc.player.sendChatMessage(dataDrawData.getCommand());
                } else {
                    DrawButton.go(dataDrawData.getCommand());
                }
                return true;
            }
        }
        return false;
    }
}
