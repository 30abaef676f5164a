/*
 * Client connection contract: a player-info table looked up or removed by UUID or name, raw
 * payloads written to a named channel as a Netty ByteBuf, typed packets sent through sendPacket,
 * and an Executor. newPlayerInfo builds an entry from a GameProfile, and addPlayerInfo stores one.
 */
package dev.welsario.clientapi.network;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.ByteBuf;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.Executor;

public interface ClientConnection {
    void addPlayerInfo(NetworkPlayerInfo playerInfo);

    NetworkPlayerInfo getPlayerInfo(UUID uuid);

    NetworkPlayerInfo getPlayerInfo(String name);

    NetworkPlayerInfo removePlayerInfo(UUID uuid);

    NetworkPlayerInfo removePlayerInfo(String name);

    Collection<NetworkPlayerInfo> getPlayerInfos();

    void sendPayload(String channel, ByteBuf buf);

    NetworkPlayerInfo newPlayerInfo(GameProfile profile);

    Executor executor();

    void sendPacket(Packet<?> packet);
}
