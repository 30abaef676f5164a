// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

public class GuiMultiplayer extends GuiScreen {
    public final GuiScreen parentScreen;

    public GuiMultiplayer(GuiScreen parent) {
        this.parentScreen = parent;
    }
}
