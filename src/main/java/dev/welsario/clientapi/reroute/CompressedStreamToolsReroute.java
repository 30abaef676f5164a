/*
 * Wraps four NBT stream operations so callers work with the API's NBTBase and NBTTagCompound types
 * instead of the underlying ones. Each method delegates to CompressedStreamTools and passes its
 * value through ClientUtil.cast. On any throwable it first hands it to report and then rethrows
 * the same object unchanged, so callers see the original exception type.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.nbt.NBTBase;
import dev.welsario.clientapi.nbt.NBTTagCompound;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.Consumer;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;

import unnamed.ExceptionHandlers;

public final class CompressedStreamToolsReroute {

	public static NBTBase read(DataInput input) throws java.io.IOException {
		try {
			// Uses the INFINITE size tracker, while readCompressed below passes no tracker and
			// leaves that choice to the underlying method.
			return ClientUtil.cast(CompressedStreamTools.read(input, NBTSizeTracker.INFINITE));
		} catch (Throwable t) {
			report(t);
			// rethrow never returns; its RuntimeException return type only lets this be written as
			// a throw, so the compiler sees the catch block end here.
			throw rethrow(t);
		}
	}

	public static void write(NBTBase nbt, DataOutput output) throws java.io.IOException {
		try {
			CompressedStreamTools.writeTag(ClientUtil.cast(nbt), output);
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	public static NBTTagCompound readCompressed(InputStream is) throws java.io.IOException {
		try {
			return ClientUtil.cast(CompressedStreamTools.readCompressed(is));
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	public static void writeCompressed(NBTTagCompound nbt, OutputStream target) throws java.io.IOException {
		try {
			CompressedStreamTools.writeCompressed(ClientUtil.cast(nbt), target);
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	/**
	 * Always throws, so even a reflective call to this constructor yields no instance.
	 */
	private CompressedStreamToolsReroute() {throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");}

	// Passes the throwable to the installed exception handler, if any
	@SuppressWarnings("unchecked")
	private static void report(Throwable t) {
		// Read once into a local so the null check and the call see the same value; a non-null
		// handler must be a Consumer or the cast throws ClassCastException.
		Object handler = ExceptionHandlers.handler;
		if (handler != null) {
			((Consumer<Throwable>) handler).accept(t);
		}
	}

	// Throws the given throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so nothing is checked at run time and the original throwable,
		// checked or not, leaves as is.
		throw (T) thrown;
	}
}
