// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network;

public interface INetHandler extends dev.welsario.clientapi.mixin.network.MixinINetHandler {
}
