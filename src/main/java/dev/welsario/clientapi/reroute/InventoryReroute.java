/*
 * Creates a local container menu for API callers from an id, a display name and a slot count. It
 * constructs the underlying ContainerLocalMenu and returns it as the API type, reporting and
 * rethrowing any failure.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.inventory.ContainerLocalMenu;
import dev.welsario.clientapi.text.Text;

import java.util.function.Consumer;

import net.minecraft.util.text.ITextComponent;

import unnamed.ExceptionHandlers;

public final class InventoryReroute {

	public static ContainerLocalMenu container(java.lang.String id, Text name, int slotsCount) {
		try {
			// The name goes through ClientUtil.cast and then an explicit ITextComponent cast for
			// the constructor; a Text not backed by ITextComponent throws ClassCastException, and
			// id and slotsCount are not checked here.
			return ClientUtil.cast(new net.minecraft.client.player.inventory.ContainerLocalMenu(id, (ITextComponent) ClientUtil.cast(name), slotsCount));
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	/**
	 * Throws on any call, including reflective ones, so no instance exists.
	 */
	private InventoryReroute() {throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");}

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
