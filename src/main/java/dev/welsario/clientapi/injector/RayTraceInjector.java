/*
 * Copies the game's RayTraceResult.Type MISS, BLOCK and ENTITY constants into the client API Type
 * class's public static fields at slots 0 to 2, bracketed by MCUtil measure calls.
 */
package dev.welsario.clientapi.injector;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.util.math.RayTraceResult;

public final class RayTraceInjector {
	public static void inject() {
		MCUtil.measureBegin("RayTrace injection");
		StaticClassInjector.forClass(dev.welsario.clientapi.math.RayTraceResult.Type.class)
				.inject(0, RayTraceResult.Type.MISS)
				.inject(1, RayTraceResult.Type.BLOCK)
				.inject(2, RayTraceResult.Type.ENTITY);
		MCUtil.measureEnd();
	}

	private RayTraceInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
