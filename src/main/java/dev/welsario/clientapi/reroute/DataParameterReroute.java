/*
 * Builds an API DataParameter from an id and a DataSerializer. It wraps the serializer in a
 * WrappingDataSerializer and hands it, with the id, to the underlying DataParameter constructor.
 * Failures are reported to the installed handler and rethrown unchanged.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.entity.DataParameter;
import dev.welsario.clientapi.entity.DataSerializer;
import dev.welsario.clientapi.impl.entity.WrappingDataSerializer;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.ExceptionHandlers;

public final class DataParameterReroute {

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T> DataParameter<T> of(int id, DataSerializer<T> serializer) {
		try {
			// A null serializer fails with a NullPointerException whose message is "serializer"
			// before any wrapper is built, and it is reported and rethrown like any other error;
			// the raw constructor call is why rawtypes is suppressed.
			return ClientUtil.cast(new net.minecraft.network.datasync.DataParameter(id, new WrappingDataSerializer<>(Objects.requireNonNull(serializer, "serializer"))));
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	private DataParameterReroute() {throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");}

	// Passes the throwable to the installed exception handler, if any
	@SuppressWarnings("unchecked")
	private static void report(Throwable t) {
		Object handler = ExceptionHandlers.handler;
		if (handler != null) {
			((Consumer<Throwable>) handler).accept(t);
		}
	}

	// Throws the given throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
