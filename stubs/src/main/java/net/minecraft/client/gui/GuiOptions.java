// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen {
    public final GuiScreen lastScreen;
    public final GameSettings settings;

    public GuiOptions(GuiScreen parent, GameSettings settings) {
        this.lastScreen = parent;
        this.settings = settings;
    }
}
