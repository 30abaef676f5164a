/*
 * Marks the game's ItemTool as the client API's ItemTool; no methods are added here.
 */
package dev.welsario.clientapi.mixin.item;

import net.minecraft.cristalix.item.ItemTool;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ItemTool.class)
public interface MixinItemTool extends dev.welsario.clientapi.item.ItemTool {
}
