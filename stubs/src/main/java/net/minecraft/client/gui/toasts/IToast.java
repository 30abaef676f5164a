// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui.toasts;

public interface IToast {
    Visibility draw(GuiToast toastGui, long delta);

    enum Visibility { SHOW, HIDE }
}
