/*
 * Fills the client API PacketDirection and ConnectionState static fields with the game's matching
 * enum constants, each chosen by its position in that class's public-field array, all inside one
 * "Protocol injection" measureBegin/measureEnd pair.
 */
package dev.welsario.clientapi.injector;

import dev.welsario.clientapi.network.PacketDirection;
import dev.welsario.clientapi.network.protocol.ConnectionState;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.network.EnumConnectionState;
import net.minecraft.network.EnumPacketDirection;

public final class ProtocolInjector {
	public static void inject() {
		MCUtil.measureBegin("Protocol injection");
		StaticClassInjector.forClass(PacketDirection.class)
				.inject(0, EnumPacketDirection.SERVERBOUND)
				.inject(1, EnumPacketDirection.CLIENTBOUND);
		// Each slot number must be the position of the intended field in ConnectionState's
		// getFields array, or a state lands in the wrong field.
		StaticClassInjector.forClass(ConnectionState.class)
				.inject(0, EnumConnectionState.HANDSHAKING)
				.inject(1, EnumConnectionState.PLAY)
				.inject(2, EnumConnectionState.LOGIN)
				.inject(3, EnumConnectionState.STATUS);
		MCUtil.measureEnd();
	}

	private ProtocolInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
