// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network;

public enum EnumPacketDirection implements dev.welsario.clientapi.network.PacketDirection {
    SERVERBOUND, CLIENTBOUND
}
