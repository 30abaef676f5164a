/*
 * Makes the game's INetHandler interface extend the API NetHandler, adding no methods of its own.
 */
package dev.welsario.clientapi.mixin.network;

import dev.welsario.clientapi.network.NetHandler;

import net.minecraft.network.INetHandler;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(INetHandler.class)
public interface MixinINetHandler extends NetHandler {
}
