// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network;

public interface Packet<T extends INetHandler> {
    default Class getActualType() {
        return getClass();
    }
}
