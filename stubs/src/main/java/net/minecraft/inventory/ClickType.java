// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.inventory;

public enum ClickType implements dev.welsario.clientapi.inventory.ClickType {
    PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL
}
