/*
 * Implements the API client connection by forwarding calls to the current player's play-client
 * network handler. Every method except newPlayerInfo looks the handler up again through unwrap.
 * Without a local player, those calls therefore throw NullPointerException. Values are cast
 * between game and API types, API packets are wrapped in PacketWrapper, and raw payloads are sent
 * as custom-payload packets on the named channel.
 */
package dev.welsario.clientapi.impl.network;

import com.mojang.authlib.GameProfile;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.network.ClientConnection;
import dev.welsario.clientapi.network.NetworkPlayerInfo;
import dev.welsario.clientapi.network.Packet;

import io.netty.buffer.ByteBuf;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import lombok.RequiredArgsConstructor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.INetHandler;
import net.minecraft.network.play.client.CPacketCustomPayload;

@RequiredArgsConstructor
public final class ProxyingClientConnection implements ClientConnection, NetHandlerDelegate {
	private final Minecraft mc;

	@Override
	public void addPlayerInfo(NetworkPlayerInfo playerInfo) {
		((NetHandlerPlayClient) unwrap()).addPlayerInfo(ClientUtil.cast(playerInfo));
	}

	@Override
	public NetworkPlayerInfo getPlayerInfo(UUID uuid) {
		return ClientUtil.cast(((NetHandlerPlayClient) unwrap()).getPlayerInfo(uuid));
	}

	@Override
	public NetworkPlayerInfo getPlayerInfo(String name) {
		return ClientUtil.cast(((NetHandlerPlayClient) unwrap()).getPlayerInfo(name));
	}

	@Override
	public NetworkPlayerInfo removePlayerInfo(UUID uuid) {
		return ClientUtil.cast(((NetHandlerPlayClient) unwrap()).removePlayerInfo(uuid));
	}

	@Override
	public NetworkPlayerInfo removePlayerInfo(String name) {
		return ClientUtil.cast(((NetHandlerPlayClient) unwrap()).removePlayerInfo(name));
	}

	@Override
	public Collection<NetworkPlayerInfo> getPlayerInfos() {
		// The view stops callers from changing the map, but it still reflects later changes the
		// handler makes to its player map.
		return Collections.unmodifiableCollection(((NetHandlerPlayClient) unwrap()).getPlayerInfoMap());
	}

	@Override
	public void sendPayload(String channel, ByteBuf buf) {
		((NetHandlerPlayClient) unwrap()).sendPacket(new CPacketCustomPayload(channel, buf));
	}

	@Override
	public NetworkPlayerInfo newPlayerInfo(GameProfile profile) {
		// Uses only the stored Minecraft instance and not the handler, so it works even when no
		// player is present.
		return ClientUtil.cast(new net.minecraft.client.network.NetworkPlayerInfo(mc, profile));
	}

	@Override
	public Executor executor() {
		return ((NetHandlerPlayClient) unwrap()).executor();
	}

	@Override
	public void sendPacket(Packet<?> packet) {
		((NetHandlerPlayClient) unwrap()).sendPacket(new PacketWrapper(packet));
	}

	private EntityPlayerSP getPlayer() {
		// Throws NullPointerException with the message "player" when the game has no local player,
		// and every method that goes through unwrap passes this on.
		return Objects.requireNonNull(mc.player, "player");
	}

	@Override
	public INetHandler unwrap() {
		// Returns the player's connection as the general handler type, and callers cast it back to
		// NetHandlerPlayClient.
		return getPlayer().connection;
	}
}
