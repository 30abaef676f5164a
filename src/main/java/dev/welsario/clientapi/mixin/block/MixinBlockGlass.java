/*
 * Makes the game's BlockGlass implement the client API BlockGlass interface, adding nothing else.
 */
package dev.welsario.clientapi.mixin.block;

import net.minecraft.cristalix.block.BlockGlass;

import org.spongepowered.asm.mixin.Mixin;

@Mixin({BlockGlass.class})
public interface MixinBlockGlass extends dev.welsario.clientapi.block.BlockGlass {
}
