package dev.welsario.clientapi.mixin.network;

import dev.welsario.clientapi.impl.network.NetHandlerDelegate;
import dev.welsario.clientapi.network.NetHandler;
import dev.welsario.clientapi.network.Packet;

import java.util.function.Consumer;

import net.minecraft.network.INetHandler;
import net.minecraft.network.InboundPacket;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.ErrorHandler;

@Mixin(InboundPacket.class)
public interface MixinInboundPacket extends Packet {
	@Override
	@SuppressWarnings("unchecked")
	default void processPacket(NetHandler handler) {
		try {
			// A delegate wrapper is unwrapped to the game handler it holds; any other handler is
			// cast directly, so a NetHandler that is neither a delegate nor a game handler fails
			// here with ClassCastException.
			processPacketHook(handler instanceof NetHandlerDelegate ? ((NetHandlerDelegate) handler).unwrap() : (INetHandler)
					handler);
		} catch (Throwable e) {
			// hand the error to the global handler, if one is set, then rethrow it unchanged
			Object errorHandler = ErrorHandler.handler;
			if (errorHandler != null) {
				((Consumer<Throwable>) errorHandler).accept(e);
			}
			// The handler only observes; the original throwable, checked or not, always propagates
			// to the caller.
			throw rethrow$(e);
		}
	}

	/**
	 * Implemented by the game packet's own processing; the default method above only converts the
	 * handler type.
	 */
	void processPacketHook(INetHandler handler);

	// rethrows the throwable without having to declare it
	@SuppressWarnings("unchecked")
	static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
