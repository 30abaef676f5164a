/*
 * Binds the seven slots of the API's PlayerModelPart holder to vanilla EnumPlayerModelParts
 * constants in one labelled chain. A failure is reported to the ErrorHandler hook and then
 * rethrown.
 */
package dev.welsario.clientapi.injector;

import dev.welsario.clientapi.entity.PlayerModelPart;

import java.util.function.Consumer;

import lombok.SneakyThrows;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.entity.player.EnumPlayerModelParts;

import unnamed.ErrorHandler;

public final class PlayerModelPartInjector {

	@SneakyThrows
	public static void inject() {
		try {
			MCUtil.measureBegin("PlayerModelPart injection");
			// CAPE takes 0, JACKET 1, the sleeves 2 and 3, the pants legs 4 and 5, and HAT 6.
			StaticClassInjector.forClass(PlayerModelPart.class)
					.inject(0, EnumPlayerModelParts.CAPE)
					.inject(1, EnumPlayerModelParts.JACKET)
					.inject(2, EnumPlayerModelParts.LEFT_SLEEVE)
					.inject(3, EnumPlayerModelParts.RIGHT_SLEEVE)
					.inject(4, EnumPlayerModelParts.LEFT_PANTS_LEG)
					.inject(5, EnumPlayerModelParts.RIGHT_PANTS_LEG)
					.inject(6, EnumPlayerModelParts.HAT)
			;
			MCUtil.measureEnd();
		} catch (Throwable e) {
			// Report the failure to the global error handler, if one is set, before rethrowing
			Object handler = ErrorHandler.handler;
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(e);
			}
			throw e;
		}
	}

	private PlayerModelPartInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
