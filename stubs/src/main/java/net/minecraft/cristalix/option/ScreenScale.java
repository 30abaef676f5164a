// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix.option;

public enum ScreenScale implements dev.welsario.clientapi.option.client.ScreenScale {
    SMALL, NORMAL, LARGE, HUGE
}
