// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import dev.welsario.clientapi.gui.ChatOverlay;
import dev.welsario.clientapi.gui.IngameUI;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

import net.renrarel.chat.MultiChat;

import ru.oblavan.client.internal.IGuiIngame;
import ru.oblavan.client.render.overlay.GuiIngameOverlay;
import ru.oblavan.client.schematica.Schematica;

public class GuiIngame extends Gui implements IGuiIngame, IngameUI {
    protected final Minecraft mc;
    public GuiNewChat defaultChatGUI;
    public GuiNewChat persistantChatGUI;
    // The global tab behind the multi-chat: every line received lands here.
    public final GuiNewChat globalChatGUI;
    public boolean titleLocked;

    public GuiIngame(Minecraft mc) {
        this.mc = mc;
        globalChatGUI = new GuiNewChat(mc);
        defaultChatGUI = persistantChatGUI = new MultiChat(mc, globalChatGUI);
    }

    public GuiNewChat getChatGUI() {
        return persistantChatGUI;
    }

    // Draws the in-game overlay: the client's own part and who is in voice are drawn through the font renderer.
    public void renderGameOverlay(float partialTicks) {
        if (mc.client == null) return;
        ((GuiIngameOverlay) mc.client.overlay).doRender(mc, mc.getResolution(), mc.fontRenderer);
        ((Schematica) mc.client.schematica).overlayTick();
        mc.client.getVoiceChatMod().getRender().render(partialTicks);
    }

    public void addChatMessage(ChatType type, ITextComponent component) {
        // Every type goes to the chat here; the game sends game-info messages to the action bar
        // instead.
        getChatGUI().printChatMessage(component);
    }

    @Override
    public ChatOverlay getDefaultChatOverlay() {
        return defaultChatGUI;
    }

    @Override
    public ChatOverlay getChatOverlay() {
        return persistantChatGUI;
    }

    @Override
    public void setChatOverlay(ChatOverlay overlay) {
        persistantChatGUI = (GuiNewChat) overlay;
    }

    @Override
    public void setTitleLocked(boolean locked) {
        titleLocked = locked;
    }
}
