// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import net.minecraft.client.Minecraft;
import net.minecraft.network.EnumPacketDirection;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketCustomPayload;

// Keeps every packet sent to the server, and the player list (tab list) by id.
public class NetHandlerPlayClient implements INetHandler {
    private final Minecraft mc;
    private final NetworkManager netManager = new NetworkManager(EnumPacketDirection.CLIENTBOUND);
    public final List<Packet<?>> sent = new ArrayList<>();
    /**
     * Iterates in join order; the game's map has no set order.
     */
    private final Map<UUID, NetworkPlayerInfo> playerInfoMap = new LinkedHashMap<>();

    public NetHandlerPlayClient(Minecraft mc) {
        this.mc = mc;
    }

    public void sendPacket(Packet<?> packet) {
        synchronized (sent) {
            sent.add(packet);
        }
    }

    // A plugin message from the server, handed to the client on the game thread.
    public void handleCustomPayload(SPacketCustomPayload packet) {
        mc.addScheduledTask(() -> mc.getClient().handlePayload(packet));
    }

    // A chat line from the server: mods may cancel or change it (ChatReceive), then the chat shows it.
    public void handleChat(net.minecraft.util.text.ITextComponent text) {
        dev.welsario.clientapi.event.chat.ChatReceive event = dev.welsario.clientapi.event.chat.ChatReceive.BUS.fire(new dev.welsario.clientapi.impl.event.chat.ChatReceive(null, dev.welsario.clientapi.ClientUtil.cast(text)));
        // Always the CHAT type; the game uses the type the packet carries.
        if (!event.isCancelled()) mc.ingameGUI.addChatMessage(net.minecraft.util.text.ChatType.CHAT, dev.welsario.clientapi.ClientUtil.cast(event.getText()));
    }

    public NetworkManager getNetworkManager() {
        return netManager;
    }

    public Executor executor() {
        return mc::execute;
    }

    public Collection<NetworkPlayerInfo> getPlayerInfoMap() {
        return playerInfoMap.values();
    }

    public void addPlayerInfo(NetworkPlayerInfo info) {
        playerInfoMap.put(info.getGameProfile().getId(), info);
    }

    public NetworkPlayerInfo getPlayerInfo(UUID id) {
        return playerInfoMap.get(id);
    }

    public NetworkPlayerInfo getPlayerInfo(String name) {
        for (NetworkPlayerInfo info : playerInfoMap.values()) {
            if (info.getGameProfile().getName().equals(name)) return info;
        }
        return null;
    }

    public NetworkPlayerInfo removePlayerInfo(UUID id) {
        return playerInfoMap.remove(id);
    }

    public NetworkPlayerInfo removePlayerInfo(String name) {
        NetworkPlayerInfo info = getPlayerInfo(name);
        return info == null ? null : playerInfoMap.remove(info.getGameProfile().getId());
    }
}
