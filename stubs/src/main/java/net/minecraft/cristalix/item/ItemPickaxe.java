// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix.item;

public interface ItemPickaxe extends ItemTool, dev.welsario.clientapi.mixin.item.MixinItemPickaxe {
}
