/*
 * Marks the game's ItemSpade as the client API's ItemSpade; no methods are added here.
 */
package dev.welsario.clientapi.mixin.item;

import net.minecraft.cristalix.item.ItemSpade;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ItemSpade.class)
public interface MixinItemSpade extends dev.welsario.clientapi.item.ItemSpade {
}
