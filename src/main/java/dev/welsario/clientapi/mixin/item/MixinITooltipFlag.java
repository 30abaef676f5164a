/*
 * Marks the game's ITooltipFlag as the client API's TooltipFlag, adding no methods of its own.
 */
package dev.welsario.clientapi.mixin.item;

import dev.welsario.clientapi.item.TooltipFlag;

import net.minecraft.client.util.ITooltipFlag;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ITooltipFlag.class)
public interface MixinITooltipFlag extends TooltipFlag {}
