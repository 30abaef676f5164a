/*
 * Marks the game's ItemPickaxe as the client API's ItemPickaxe; no methods are added here.
 */
package dev.welsario.clientapi.mixin.item;

import net.minecraft.cristalix.item.ItemPickaxe;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ItemPickaxe.class)
public interface MixinItemPickaxe extends dev.welsario.clientapi.item.ItemPickaxe {
}
