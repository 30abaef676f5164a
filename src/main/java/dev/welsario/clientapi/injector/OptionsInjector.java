/*
 * Binds five API client-option holder classes to their vanilla option values, with one
 * StaticClassInjector chain per class. All five chains run in order under a single MCUtil label. A
 * throw stops the rest, so if the ScreenScale chain fails, the three earlier classes are filled
 * and VisualQuality is not.
 */
package dev.welsario.clientapi.injector;

import java.util.function.Consumer;

import lombok.SneakyThrows;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.cristalix.option.AmbientOcclusion;
import net.minecraft.cristalix.option.CloudRender;
import net.minecraft.cristalix.option.ParticleVisibility;
import net.minecraft.cristalix.option.ScreenScale;
import net.minecraft.cristalix.option.VisualQuality;

import unnamed.ErrorHandler;

public final class OptionsInjector {

	@SneakyThrows
	public static void inject() {
		try {
			MCUtil.measureBegin("Options injection");
			// Three slots each: MAX, MIN and OFF take 0 to 2, so OFF is the highest number here.
			StaticClassInjector.forClass(dev.welsario.clientapi.option.client.AmbientOcclusion.class)
					.inject(0, AmbientOcclusion.MAX)
					.inject(1, AmbientOcclusion.MIN)
					.inject(2, AmbientOcclusion.OFF)
			;
			// FAST takes 0, FANCY 1 and OFF 2.
			StaticClassInjector.forClass(dev.welsario.clientapi.option.client.CloudRender.class)
					.inject(0, CloudRender.FAST)
					.inject(1, CloudRender.FANCY)
					.inject(2, CloudRender.OFF)
			;
			StaticClassInjector.forClass(dev.welsario.clientapi.option.client.ParticleVisibility.class)
					.inject(0, ParticleVisibility.ALL)
					.inject(1, ParticleVisibility.DECREASED)
					.inject(2, ParticleVisibility.OFF)
			;
			// ScreenScale has four slots, SMALL at 0 through HUGE at 3.
			StaticClassInjector.forClass(dev.welsario.clientapi.option.client.ScreenScale.class)
					.inject(0, ScreenScale.SMALL)
					.inject(1, ScreenScale.NORMAL)
					.inject(2, ScreenScale.LARGE)
					.inject(3, ScreenScale.HUGE)
			;
			// VisualQuality has just two slots, FAST at 0 and FANCY at 1, with no OFF entry.
			StaticClassInjector.forClass(dev.welsario.clientapi.option.client.VisualQuality.class)
					.inject(0, VisualQuality.FAST)
					.inject(1, VisualQuality.FANCY)
			;
			MCUtil.measureEnd();
		} catch (Throwable e) {
			// Report the failure to the global error handler, if one is set, before rethrowing
			Object handler = ErrorHandler.handler;
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(e);
			}
			// Rethrown after the handler sees it, so a partial options injection still fails the
			// caller.
			throw e;
		}
	}

	private OptionsInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
