/*
 * Makes the game's BlockStainedGlass implement the client API BlockStainedGlass interface; it
 * declares no members.
 */
package dev.welsario.clientapi.mixin.block;

import net.minecraft.cristalix.block.BlockStainedGlass;

import org.spongepowered.asm.mixin.Mixin;

@Mixin({BlockStainedGlass.class})
public interface MixinBlockStainedGlass extends dev.welsario.clientapi.block.BlockStainedGlass {
}
