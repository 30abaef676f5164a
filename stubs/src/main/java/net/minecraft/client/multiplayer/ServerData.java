// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.multiplayer;

public class ServerData {
    public String serverName, serverIP;
    public final boolean lan;

    public ServerData(String name, String ip, boolean lan) {
        this.serverName = name;
        this.serverIP = ip;
        this.lan = lan;
    }
}
