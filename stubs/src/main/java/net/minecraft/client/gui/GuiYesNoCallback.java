// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

public interface GuiYesNoCallback {
    void confirmClicked(boolean result, int id);
}
