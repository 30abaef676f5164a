// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network.play;

import net.minecraft.network.INetHandler;

public interface INetHandlerPlayClient extends INetHandler {
    default Object modHandler() {
        return this;
    }
}
