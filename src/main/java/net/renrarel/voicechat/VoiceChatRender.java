package net.renrarel.voicechat;

import com.mojang.authlib.GameProfile;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.GlStateManager;

public class VoiceChatRender {

    private final VoiceChatMod mod;

    public VoiceChatRender(VoiceChatMod mod) {
        this.mod = mod;
    }

    /**
     * Lists every known voice player top to bottom, 12 pixels apart, starting at (2, 15).
     */
    public void render(float partialTicks) {
        FontRenderer renderer = Minecraft.getMinecraft().getFontRenderer();
        int x = 2, y = 15, rowOffset = 0;

        GlStateManager.enableTexture2D();
        GlStateManager.enableBlend();

        for (VoicePlayer voicePlayer : mod.getActiveVoicePlayers().values()) {
            GameProfile gameProfile = voicePlayer.getProfile();
            NetworkPlayerInfo playerInfo = voicePlayer.getPlayerInfo();
            // The head icon is drawn only when player info is known; the name is drawn in any
            // case.
            if (playerInfo != null) {
                Minecraft.getMinecraft().getTextureManager().bindTexture0(playerInfo.getLocationSkin());
                GlStateManager.color(1f, 1f, 1f, 1f);
                // Copies the 8×8 face area at (8, 8) of the 64×64 skin to an 8×8 square beside the
                // name.
                Gui.drawScaledCustomSizeModalRect(Minecraft.getMinecraft().getTessellator(), x, y + rowOffset, 8.0F, 8.0F, 8.0F, 8.0F, 8, 8, 64.0F, 64.0F);
            }

            // Speaking players are drawn white (-1), others gray.
            renderer.drawString(gameProfile.getName(), x + 10, y + rowOffset, voicePlayer.isSpeaks() ? -1 : Color.GRAY.getRGB());

            rowOffset += 12;
        }
    }
}
