/*
 * Fills ActionResult's static slots 0 to 2 with Minecraft's SUCCESS, PASS and FAIL results, timed
 * between MCUtil's measureBegin and measureEnd.
 */
package dev.welsario.clientapi.injector;

import dev.welsario.clientapi.util.ActionResult;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.util.EnumActionResult;

import unnamed.ErrorHandlers;

@ErrorHandlers
public final class ActionResultInjector {

	/**
	 * Always throws, so the class is used only through its static method.
	 */
	private ActionResultInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static void inject() {
		MCUtil.measureBegin("ActionResult injection");
		StaticClassInjector.forClass(ActionResult.class)
				.inject(0, EnumActionResult.SUCCESS)
				.inject(1, EnumActionResult.PASS)
				.inject(2, EnumActionResult.FAIL);
		MCUtil.measureEnd();
	}
}
