/*
 * Lets an API packet pass through the game's network code by wrapping it as both an inbound and an
 * outbound game packet. Reading and writing go straight to the wrapped packet. Handling first
 * turns the game's play handler into the API handler through modHandler.
 */
package dev.welsario.clientapi.impl.network;

import dev.welsario.clientapi.network.NetHandler;
import dev.welsario.clientapi.network.Packet;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.util.concurrent.Executor;

import lombok.RequiredArgsConstructor;

import net.minecraft.network.INetHandler;
import net.minecraft.network.InboundPacket;
import net.minecraft.network.OutboundPacket;
import net.minecraft.network.play.INetHandlerPlayClient;

@RequiredArgsConstructor
public class PacketWrapper implements InboundPacket, OutboundPacket {
	private final Packet delegate;

	@Override
	public void read(ByteBuf buf) throws IOException {
		delegate.read(buf);
	}

	@Override
	public void write(ByteBuf buf) throws IOException {
		delegate.write(buf);
	}

	public void processPacket(INetHandlerPlayClient handler) {
		delegate.processPacket((NetHandler) handler.modHandler());
	}

	public Executor executor(INetHandlerPlayClient handler) {
		return delegate.executor((NetHandler) handler.modHandler());
	}

	@Override
	public Class getActualType() {
		return delegate.getClass();
	}

	@Override
	public Executor executor(INetHandler handler) {
		return executor((INetHandlerPlayClient) handler);
	}

	@Override
	public void processPacket(INetHandler handler) {
		processPacket((INetHandlerPlayClient) handler);
	}
}
