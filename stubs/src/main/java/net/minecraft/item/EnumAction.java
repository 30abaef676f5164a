// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.item;

public enum EnumAction implements dev.welsario.clientapi.item.UseAction {
    NONE, EAT, DRINK, BLOCK, BOW
}
