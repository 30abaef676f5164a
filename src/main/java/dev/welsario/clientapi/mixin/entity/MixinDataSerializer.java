/*
 * Lets the game's DataSerializer be used through the client API's DataSerializer. write, read and
 * createKey forward to writeValue, readValue and createKeyHook, which are declared with game
 * types. createKey also converts the resulting key to the API DataParameter. Failures go to c.a
 * when it is non-null and are then rethrown as they are.
 */
package dev.welsario.clientapi.mixin.entity;

import dev.welsario.clientapi.ClientUtil;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.util.function.Consumer;

import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializer;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.c;

@Mixin(DataSerializer.class)
public interface MixinDataSerializer extends dev.welsario.clientapi.entity.DataSerializer {

	/**
	 * Receives the numeric id that createKey gets, unchanged.
	 */
	DataParameter createKeyHook(int id);

	Object readValue(ByteBuf buf) throws IOException;

	void writeValue(ByteBuf buf, Object value);

	@Override
	default void write(ByteBuf buf, Object value) {
		try {
			try {
				writeValue(buf, value);
				return;
			} catch (Throwable e) {
				Throwable error = e;
				if (error != null) {
					Object handler = c.a;
					if (handler != null) {
						((Consumer) handler).accept(error);
					}
				}
				throw error;
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	@Override
	default Object read(ByteBuf buf) {
		try {
			try {
				try {
					// readValue declares IOException but read does not; rethrow$ lets that checked
					// exception leave read without being wrapped.
					return readValue(buf);
				} catch (Throwable e) {
					Throwable error = e;
					if (error != null) {
						Object handler = c.a;
						if (handler != null) {
							((Consumer) handler).accept(error);
						}
					}
					throw error;
				}
			} catch (Throwable e) {
				Throwable error = e;
				if (error != null) {
					Object handler = c.a;
					if (handler != null) {
						((Consumer) handler).accept(error);
					}
				}
				throw error;
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	@Override
	default dev.welsario.clientapi.entity.DataParameter createKey(int id) {
		try {
			try {
				// The game DataParameter from createKeyHook must also be an API DataParameter, or
				// the cast fails and takes the catch path.
				return (dev.welsario.clientapi.entity.DataParameter) ClientUtil.cast(createKeyHook(id));
			} catch (Throwable e) {
				Throwable error = e;
				if (error != null) {
					Object handler = c.a;
					if (handler != null) {
						((Consumer) handler).accept(error);
					}
				}
				throw error;
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
