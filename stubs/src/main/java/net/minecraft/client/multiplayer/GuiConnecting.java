// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiConnecting extends GuiScreen {
    public final GuiScreen previousGuiScreen;
    public final ServerData serverData;

    public GuiConnecting(GuiScreen parent, Minecraft mc, ServerData serverData) {
        this.previousGuiScreen = parent;
        this.serverData = serverData;
        // Opens no connection here, unlike the game.
        mc.setServerData(serverData);
    }
}
