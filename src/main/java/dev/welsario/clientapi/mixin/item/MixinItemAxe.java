/*
 * Marks the game's ItemAxe as the client API's ItemAxe; no methods are added here.
 */
package dev.welsario.clientapi.mixin.item;

import net.minecraft.cristalix.item.ItemAxe;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ItemAxe.class)
public interface MixinItemAxe extends dev.welsario.clientapi.item.ItemAxe {
}
