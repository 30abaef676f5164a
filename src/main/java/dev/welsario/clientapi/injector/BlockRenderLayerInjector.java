/*
 * Links the API's BlockRenderLayer to Minecraft's render layers, injecting solid, cutout mipped,
 * cutout and translucent at indexes 0 to 3, timed by MCUtil.
 */
package dev.welsario.clientapi.injector;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.util.BlockRenderLayer;

import unnamed.ErrorHandlers;

@ErrorHandlers
public final class BlockRenderLayerInjector {

	private BlockRenderLayerInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static void inject() {
		MCUtil.measureBegin("BlockRenderLayer injection");
		// Fully qualified because the simple name BlockRenderLayer already refers to the imported
		// Minecraft type that supplies the values.
		StaticClassInjector.forClass(dev.welsario
				.clientapi.util.BlockRenderLayer.class)
				.inject(0, BlockRenderLayer.SOLID)
				.inject(1, BlockRenderLayer.CUTOUT_MIPPED)
				.inject(2, BlockRenderLayer.CUTOUT)
				.inject(3, BlockRenderLayer.TRANSLUCENT);
		MCUtil.measureEnd();
	}
}
