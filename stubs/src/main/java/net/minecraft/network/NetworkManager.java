// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network;

public class NetworkManager {
    private final EnumPacketDirection direction;
    private final java.util.Map<Class<?>, Long> sendStat = new java.util.HashMap<>(), receiveStat = new java.util.HashMap<>();

    public NetworkManager(EnumPacketDirection direction) {
        this.direction = direction;
    }

    public java.util.Map<Class<?>, Long> getSendStat() {
        return sendStat;
    }

    public java.util.Map<Class<?>, Long> getReceiveStat() {
        return receiveStat;
    }

}
