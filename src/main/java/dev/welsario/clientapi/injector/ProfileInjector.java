/*
 * Copies the game's three GlStateManager.Profile constants into the client API Profile class's
 * public static fields by field position, inside an MCUtil.measureBegin/measureEnd pair.
 */
package dev.welsario.clientapi.injector;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.cristalix.MCUtil;

public final class ProfileInjector {
	public static void inject() {
		MCUtil.measureBegin("Profile injection");
		StaticClassInjector.forClass(dev.welsario.clientapi.opengl.GlStateManager.Profile.class)
				.inject(0, GlStateManager.Profile.DEFAULT)
				.inject(1, GlStateManager.Profile.PLAYER_SKIN)
				.inject(2, GlStateManager.Profile.TRANSPARENT_MODEL);
		MCUtil.measureEnd();
	}

	private ProfileInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
